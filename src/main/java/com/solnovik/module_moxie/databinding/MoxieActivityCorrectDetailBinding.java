/*
 * Declares the public view fields and three bindable values, topic, from and answerTitle, for the
 * moxie_activity_correct_detail layout. The setters are abstract, so a subclass stores each value
 * and applies it to views, while the getters here only read the stored fields. The static inflate
 * and bind overloads create a binding for that layout or attach one to an existing view. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.TopicBean;

public abstract class MoxieActivityCorrectDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final TextView moxieTvAnswerContent;

  /**
   * The getters return these fields as they are, so each one reflects the last value its setter
   * stored and is null until a setter runs.
   */
  @Bindable
  protected TopicBean mTopic;

  @Bindable
  protected String mFrom;

  @Bindable
  protected String mAnswerTitle;

  /**
   * The parameters are the two id-carrying views in field order, and a subclass must pass them in
   * exactly this sequence.
   */
  protected MoxieActivityCorrectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar moxieTitleLayout, TextView moxieTvAnswerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvAnswerContent = moxieTvAnswerContent;
  }

  public abstract void setTopic(@Nullable TopicBean topic);

  @Nullable
  public TopicBean getTopic() {
    return mTopic;
  }

  public abstract void setFrom(@Nullable String from);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  public abstract void setAnswerTitle(@Nullable String answerTitle);

  @Nullable
  public String getAnswerTitle() {
    return mAnswerTitle;
  }

  @NonNull
  public static MoxieActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoxieActivityCorrectDetailBinding>inflateInternal(inflater, R.layout.moxie_activity_correct_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached and its
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieActivityCorrectDetailBinding>inflateInternal(inflater, R.layout.moxie_activity_correct_detail, null, false, component);
  }

  public static MoxieActivityCorrectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityCorrectDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view. The cast to
    // this type relies on that id being this layout's.
    return (MoxieActivityCorrectDetailBinding)bind(component, view, R.layout.moxie_activity_correct_detail);
  }
}
