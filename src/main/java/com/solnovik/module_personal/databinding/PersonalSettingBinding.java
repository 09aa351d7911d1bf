/*
 * Exposes the views of the personal_setting layout and a bindable click variable of type
 * SettingActivity.ProxyClick. The fields cover four ConstraintLayout rows, an inner
 * ConstraintLayout, arrow images, divider views, the title bar, label texts, a cache text and an
 * exit text, all assigned once by the constructor. Setting the handler is left to the subclass,
 * which also routes row taps to it. getClick reads mClick, and the static inflate and bind
 * overloads hand R.layout.personal_setting and a component to ViewDataBinding.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.SettingActivity;

public abstract class PersonalSettingBinding extends ViewDataBinding {
  /**
   * Holds the handler that row clicks are forwarded to. It is null until setClick is called, and
   * while it is null those clicks do nothing.
   */
  @Bindable
  protected SettingActivity.ProxyClick mClick;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  /**
   * The order of these sixteen view parameters must match the subclass's super call, which passes
   * each one cast from its slot in the bindings array.
   */
  protected PersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout, ConstraintLayout clCancelAccount, ConstraintLayout clClear,
      ConstraintLayout clFeedback, ConstraintLayout constraintlayout, ImageView ivArrowRight,
      ImageView ivArrowRight1, ImageView ivArrowRight2, View line1, View line3,
      CustomTitleBar titlebar, TextView tv1, TextView tv2, TextView tv3, TextView tvCache,
      TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCancelAccount = clCancelAccount;
    this.clClear = clClear;
    this.clFeedback = clFeedback;
    this.constraintlayout = constraintlayout;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.line1 = line1;
    this.line3 = line3;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
  }

  /**
   * The subclass implementation also marks the click bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the globally registered default component, so callers need not pass one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PersonalSettingBinding>inflateInternal(inflater, R.layout.personal_setting, root, attachToParent, component);
  }

  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingBinding>inflateInternal(inflater, R.layout.personal_setting, null, false, component);
  }

  public static PersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a personal_setting layout.
    return (PersonalSettingBinding)bind(component, view, R.layout.personal_setting);
  }
}
