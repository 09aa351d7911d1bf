/*
 * Exposes the single container FrameLayout of activity_modelessay and offers static factories for
 * that layout. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with the
 * layout id. bind goes through ViewDataBinding.bind with the same id.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.R;

/**
 * Base binding for activity_modelessay: the container the list fragment is placed in.
 */
public abstract class ActivityModelessayBinding extends ViewDataBinding {
  /**
   * The frame that other content is placed into; it is found by id in the concrete subclass.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount counts observed fields; the shown subclass passes 0.
   */
  protected ActivityModelessayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * root may be null; with attachToRoot true the inflated views are added to it.
   */
  @NonNull
  public static ActivityModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelessayBinding>inflateInternal(inflater, R.layout.activity_modelessay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as root null and attachToRoot false.
   */
  @NonNull
  public static ActivityModelessayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModelessayBinding>inflateInternal(inflater, R.layout.activity_modelessay, null, false, component);
  }

  /**
   * The view should already be inflated from activity_modelessay, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityModelessayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModelessayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModelessayBinding)bind(component, view, R.layout.activity_modelessay);
  }
}
