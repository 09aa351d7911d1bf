/*
 * Data-binding base type for the method_activity_method_video layout, exposing the flVideo
 * FrameLayout and the titlebar CustomTitleBar. The static inflate and bind methods hand off to
 * ViewDataBinding, which builds the concrete binding registered for this layout id. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_method.R;

public abstract class MethodActivityMethodVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * The subclass passes flVideo and titlebar in this order, taken from its mapped bindings array.
   * Swapping the two arguments would not compile, because their types differ.
   */
  protected MethodActivityMethodVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.titlebar = titlebar;
  }

  public static MethodActivityMethodVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the typed binding.
    return ViewDataBinding.<MethodActivityMethodVideoBinding>inflateInternal(inflater, R.layout.method_activity_method_video, root, attachToRoot, component);
  }

  public static MethodActivityMethodVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodVideoBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is used, so the returned root is detached and has no parent-derived layout params.
    return ViewDataBinding.<MethodActivityMethodVideoBinding>inflateInternal(inflater, R.layout.method_activity_method_video, null, false, component);
  }

  public static MethodActivityMethodVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodVideoBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind. The view is expected to be
    // the root of this layout.
    return (MethodActivityMethodVideoBinding)bind(component, view, R.layout.method_activity_method_video);
  }
}
