/*
 * Gives typed access to the single SubsamplingScaleImageView in method_fragment_image; there are
 * no bindable variables, so the binding only locates views. The static inflate and bind methods
 * fix the layout id, and those without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.module_method.R;

/**
 * Data-binding base for method_fragment_image. It exposes only the zoomable image view, and the
 * concrete instance is built by MethodFragmentImageBindingImpl.
 */
public abstract class MethodFragmentImageBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl, found by id sub_imageview; the root FrameLayout is slot 0 and is held only
   * by the Impl.
   */
  @NonNull
  public final SubsamplingScaleImageView subImageview;

  /**
   * _localFieldCount is 0 from the Impl, since there are no observable fields.
   */
  protected MethodFragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView subImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subImageview = subImageview;
  }

  public static MethodFragmentImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<MethodFragmentImageBinding>inflateInternal(inflater, R.layout.method_fragment_image, root, attachToRoot, component);
  }

  public static MethodFragmentImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentImageBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodFragmentImageBinding>inflateInternal(inflater, R.layout.method_fragment_image, null, false, component);
  }

  public static MethodFragmentImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentImageBinding bind(View view, Object component) {
    // Casts the result; view should be the root of an inflated method_fragment_image layout.
    return (MethodFragmentImageBinding)bind(component, view, R.layout.method_fragment_image);
  }
}
