/*
 * Declares the two views of the offline correction layout, the title bar and the
 * moxieSbQueryEaborate button, with no bindable variables. The constructor stores both once. The
 * static helpers either inflate a new tree or bind an existing view for
 * R.layout.moxie_activity_offline_correct, and the short overloads first fetch the default
 * component from DataBindingUtil.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_activity_offline_correct: title bar and the button to the answers.
 */
public abstract class MoxieActivityOfflineCorrectBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton moxieSbQueryEaborate;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  protected MoxieActivityOfflineCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton moxieSbQueryEaborate,
      CustomTitleBar moxieTitleLayout) {
    // _localFieldCount passes the number of observable fields the subclass tracks, and both views
    // stay fixed after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieSbQueryEaborate = moxieSbQueryEaborate;
    this.moxieTitleLayout = moxieTitleLayout;
  }

  @NonNull
  public static MoxieActivityOfflineCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_offline_correct, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityOfflineCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding of the new root.
    return ViewDataBinding.<MoxieActivityOfflineCorrectBinding>inflateInternal(inflater, R.layout.moxie_activity_offline_correct, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityOfflineCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_offline_correct, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityOfflineCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored, and the caller adds the view
    // where needed.
    return ViewDataBinding.<MoxieActivityOfflineCorrectBinding>inflateInternal(inflater, R.layout.moxie_activity_offline_correct, null, false, component);
  }

  public static MoxieActivityOfflineCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivityOfflineCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (MoxieActivityOfflineCorrectBinding)bind(component, view, R.layout.moxie_activity_offline_correct);
  }
}
