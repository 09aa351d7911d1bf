/*
 * Declares the binding type for the edit-info screen. It holds public final handles to the
 * ClearEditText and the CustomTitleBar, set once by the constructor, and offers static inflate and
 * bind factories that build an instance for the personal_activity_editinfo layout.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.edittext.ClearEditText;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

/**
 * Nickname edit binding: the title bar with its save action and the ClearEditText. No variables.
 */
public abstract class PersonalActivityEditinfoBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Subclasses pass in views they have already located; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected PersonalActivityEditinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText editText, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titlebar = titlebar;
  }

  /**
   * Inflates personal_activity_editinfo with the default binding component. As with
   * LayoutInflater, a non-null root with attachToRoot false only supplies layout parameters.
   */
  @NonNull
  public static PersonalActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityEditinfoBinding>inflateInternal(inflater, R.layout.personal_activity_editinfo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static PersonalActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityEditinfoBinding>inflateInternal(inflater, R.layout.personal_activity_editinfo, null, false, component);
  }

  public static PersonalActivityEditinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from personal_activity_editinfo and casts the result
   * to this type.
   */
  @Deprecated
  public static PersonalActivityEditinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalActivityEditinfoBinding)bind(component, view, R.layout.personal_activity_editinfo);
  }
}
