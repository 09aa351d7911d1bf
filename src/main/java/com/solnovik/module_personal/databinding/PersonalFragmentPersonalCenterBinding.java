/*
 * Inflates or wraps the personal_fragment_personal_center layout and exposes its login and logout
 * buttons as final fields. All the inflate and bind overloads pass this layout id to
 * ViewDataBinding. Those without a component argument use DataBindingUtil's default component.
 * Which view fills each button field is decided by the concrete binding class, so callers work
 * only through the static factories and the two fields.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.R;

/**
 * Simple personal center binding: login and logout buttons. No variables.
 */
public abstract class PersonalFragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button personalBtnLogin;

  @NonNull
  public final Button personalBtnLogout;

  /**
   * Both buttons arrive already resolved from the inflated tree; the local field count is passed
   * to the base class.
   */
  protected PersonalFragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button personalBtnLogin, Button personalBtnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalBtnLogin = personalBtnLogin;
    this.personalBtnLogout = personalBtnLogout;
  }

  @NonNull
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_fragment_personal_center and returns the binding that
    // matches that layout id.
    return ViewDataBinding.<PersonalFragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.personal_fragment_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<PersonalFragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.personal_fragment_personal_center, null, false, component);
  }

  public static PersonalFragmentPersonalCenterBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from personal_fragment_personal_center yields a binding that survives
    // this cast.
    return (PersonalFragmentPersonalCenterBinding)bind(component, view, R.layout.personal_fragment_personal_center);
  }
}
