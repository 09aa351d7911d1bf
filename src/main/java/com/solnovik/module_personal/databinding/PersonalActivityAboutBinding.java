/*
 * Gives typed access to the about layout's views, plus static helpers that inflate
 * R.layout.personal_activity_about or bind to an inflated copy. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to ones that take it, and those call
 * inflateInternal or the bind lookup. A subclass sets the four fields once, and callers fill in
 * the text and icon themselves.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

/**
 * About screen binding: title bar, app icon, version text and the agreement links text. No variables.
 */
public abstract class PersonalActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass passes the views in this parameter order from its own slot array.
   */
  protected PersonalActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView about, ImageView ivIcon, CustomTitleBar titlebar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.ivIcon = ivIcon;
    this.titlebar = titlebar;
    this.tvVersion = tvVersion;
  }

  /**
   * When attachToRoot is false, root only provides layout params.
   */
  @NonNull
  public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAboutBinding>inflateInternal(inflater, R.layout.personal_activity_about, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root later.
   */
  @NonNull
  public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAboutBinding>inflateInternal(inflater, R.layout.personal_activity_about, null, false, component);
  }

  /**
   * The view must be the root of personal_activity_about, because the lookup matches that layout
   * id.
   */
  public static PersonalActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // This narrows the general binding from the lookup to this type.
    return (PersonalActivityAboutBinding)bind(component, view, R.layout.personal_activity_about);
  }
}
