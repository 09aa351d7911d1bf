/*
 * Exposes the personal_nickname layout's title bar and a bindable click variable of type
 * SettingActivity.ProxyClick. The setter is left to the concrete subclass, while getClick reads
 * the shared mClick field directly. The static inflate and bind overloads forward the default
 * component and R.layout.personal_nickname to ViewDataBinding.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.SettingActivity;

public abstract class PersonalNicknameBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClick; it may be null, and getClick returns it as it is.
   */
  @Bindable
  protected SettingActivity.ProxyClick mClick;

  @NonNull
  public final CustomTitleBar titlebar;

  protected PersonalNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  /**
   * Reached directly, or through setVariable with the click variable id.
   */
  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PersonalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The default component is the one registered globally with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PersonalNicknameBinding>inflateInternal(inflater, R.layout.personal_nickname, root, attachToParent, component);
  }

  @NonNull
  public static PersonalNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<PersonalNicknameBinding>inflateInternal(inflater, R.layout.personal_nickname, null, false, component);
  }

  public static PersonalNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a personal_nickname layout for the cast to hold.
    return (PersonalNicknameBinding)bind(component, view, R.layout.personal_nickname);
  }
}
