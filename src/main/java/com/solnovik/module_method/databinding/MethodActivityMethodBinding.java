/*
 * Data-binding base type for the method_activity_method layout, exposing its container
 * FrameLayout. The static inflate and bind entry points delegate to ViewDataBinding, which creates
 * the concrete binding for the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_method.R;

public abstract class MethodActivityMethodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
   * container is the view that the subclass pulled from its mapped bindings.
   */
  protected MethodActivityMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static MethodActivityMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MethodActivityMethodBinding>inflateInternal(inflater, R.layout.method_activity_method, root, attachToRoot, component);
  }

  public static MethodActivityMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot()
    // somewhere.
    return ViewDataBinding.<MethodActivityMethodBinding>inflateInternal(inflater, R.layout.method_activity_method, null, false, component);
  }

  public static MethodActivityMethodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodBinding bind(View view, Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast here. The view should come
    // from this same layout.
    return (MethodActivityMethodBinding)bind(component, view, R.layout.method_activity_method);
  }
}
