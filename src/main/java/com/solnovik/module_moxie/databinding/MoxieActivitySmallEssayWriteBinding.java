/*
 * Gives typed access to the four identified views of the short-essay writing layout: the title
 * bar, the answer text, a FrameLayout container and the commit button. It has no bindable
 * variables, so callers only read these fields and set up the views themselves. Static inflate and
 * bind overloads create or attach an instance, and those without a component argument forward
 * DataBindingUtil's default component. The layout id moxie_activity_small_essay_write is fixed in
 * every factory, so they cannot be used with another layout.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_activity_small_essay_write: title bar, the question text, the container of
 * the drag panel with the editor, and the commit button.
 */
public abstract class MoxieActivitySmallEssayWriteBinding extends ViewDataBinding {
  /**
   * The FrameLayout is empty as far as this binding goes. Content placed in it is added by the
   * code that uses the binding.
   */
  @NonNull
  public final FrameLayout moxieFlContainer;

  @NonNull
  public final SuperButton moxieSbCommit;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  /**
   * Despite its name, this is a read-only TextView. Nothing here writes to it.
   */
  @NonNull
  public final TextView moxieTvAnswer;

  /**
   * The constructor's parameters are in alphabetical field order, not layout order. The subclass
   * maps each one from its slot in the bindings array.
   */
  protected MoxieActivitySmallEssayWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moxieFlContainer,
      SuperButton moxieSbCommit,
      CustomTitleBar moxieTitleLayout,
      TextView moxieTvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieFlContainer = moxieFlContainer;
    this.moxieSbCommit = moxieSbCommit;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvAnswer = moxieTvAnswer;
  }

  @NonNull
  public static MoxieActivitySmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false but root is given, root is used only to produce layout params for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_small_essay_write, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding that the library created for
    // it.
    return ViewDataBinding.<MoxieActivitySmallEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_activity_small_essay_write, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivitySmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_small_essay_write, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieActivitySmallEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_activity_small_essay_write, null, false, component);
  }

  public static MoxieActivitySmallEssayWriteBinding bind(@NonNull View view) {
    // Used to wrap a view that is already inflated from this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivitySmallEssayWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout is not a MoxieActivitySmallEssayWriteBinding, so the cast
    // fails for it.
    return (MoxieActivitySmallEssayWriteBinding)bind(component, view, R.layout.moxie_activity_small_essay_write);
  }
}
