/*
 * Binds fragment_upload, a layout that declares no views for the binding, so only the static
 * factories and the root remain. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with the
 * layout id. bind goes through ViewDataBinding.bind with the same id.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.R;

/**
 * Base binding for fragment_upload. The layout binds no view.
 */
public abstract class FragmentUploadBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are passed; the shown subclass passes 0.
   */
  protected FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; with attachToRoot true the inflated views are added to it.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, null, false, component);
  }

  /**
   * For a view already inflated from fragment_upload; the lookup is keyed by that layout id.
   */
  public static FragmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadBinding)bind(component, view, R.layout.fragment_upload);
  }
}
