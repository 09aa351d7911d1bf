/*
 * Declares the view references and variables of the essay writing layout: the answer editor, the
 * photo image, the moxieSbSingle button, the title bar, and text views for the topic title and
 * word count. The constructor stores each view once, while the view model and topic title live in
 * bindable fields whose setters the concrete subclass supplies. The static inflate and bind
 * helpers all end in inflateInternal or bind with R.layout.moxie_activity_essay_write, and the
 * short forms first take the default component from DataBindingUtil.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel;
import java.lang.String;

/**
 * Binding for moxie_activity_essay_write: title bar, topic title, the answer editor with its word
 * count, the camera (OCR) entry and the save button.
 */
public abstract class MoxieActivityEssayWriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText moxieEtWrite;

  @NonNull
  public final ImageView moxieIvPhoto;

  @NonNull
  public final SuperButton moxieSbSingle;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final TextView moxieTvTopicTitle;

  @NonNull
  public final TextView moxieTvWordCount;

  /**
   * Read back by getViewModel. The subclass setter decides whether storing it triggers any rebind.
   */
  @Bindable
  protected MoxieIssueViewModel mViewModel;

  /**
   * Source of the topic title text. getTopicTitle returns whatever was last set, null included.
   */
  @Bindable
  protected String mTopicTitle;

  protected MoxieActivityEssayWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText moxieEtWrite,
      ImageView moxieIvPhoto,
      SuperButton moxieSbSingle,
      CustomTitleBar moxieTitleLayout,
      TextView moxieTvTopicTitle,
      TextView moxieTvWordCount) {
    // _localFieldCount is the number of observable fields the subclass watches, and the views
    // passed after it are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieEtWrite = moxieEtWrite;
    this.moxieIvPhoto = moxieIvPhoto;
    this.moxieSbSingle = moxieSbSingle;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvTopicTitle = moxieTvTopicTitle;
    this.moxieTvWordCount = moxieTvWordCount;
  }

  public abstract void setViewModel(@Nullable MoxieIssueViewModel viewModel);

  @Nullable
  public MoxieIssueViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTopicTitle(@Nullable String topicTitle);

  @Nullable
  public String getTopicTitle() {
    return mTopicTitle;
  }

  @NonNull
  public static MoxieActivityEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_essay_write, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<MoxieActivityEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_activity_essay_write, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityEssayWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_essay_write, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must add the view itself.
    return ViewDataBinding.<MoxieActivityEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_activity_essay_write, null, false, component);
  }

  public static MoxieActivityEssayWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivityEssayWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id instead of inflating a
    // new one.
    return (MoxieActivityEssayWriteBinding)bind(component, view, R.layout.moxie_activity_essay_write);
  }
}
