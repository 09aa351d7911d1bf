/*
 * Declares the binding type for the get-material login layout, holding final references to its
 * SuperButton and TextView and offering static factories. Each inflate overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload, which
 * inflates through inflateInternal. bind casts the binding that ViewDataBinding resolves for an
 * existing view. The concrete subclass is picked by the package mapper from the root view's tag.
 */
package com.solnovik.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_login.R;

/**
 * Binding for R.layout.login_activity_get_material. It has no variables and exposes only view
 * references.
 */
public abstract class LoginActivityGetMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton loginSbReceiving;

  @NonNull
  public final TextView loginTvNotReceiving;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged, and the two views are stored as
   * given and never reassigned.
   */
  protected LoginActivityGetMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton loginSbReceiving, TextView loginTvNotReceiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSbReceiving = loginSbReceiving;
    this.loginTvNotReceiving = loginTvNotReceiving;
  }

  @NonNull
  public static LoginActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityGetMaterialBinding>inflateInternal(inflater, R.layout.login_activity_get_material, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the layout is inflated unattached, so its root layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityGetMaterialBinding>inflateInternal(inflater, R.layout.login_activity_get_material, null, false, component);
  }

  public static LoginActivityGetMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityGetMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.login_activity_get_material, and the
    // result is cast to this type.
    return (LoginActivityGetMaterialBinding)bind(component, view, R.layout.login_activity_get_material);
  }
}
