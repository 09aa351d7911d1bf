/*
 * Inflates or wraps the personal_user_setting layout and exposes the avatar, nickname, address and
 * logistics rows, the avatar image, the nickname text and the title bar as final fields. It also
 * holds the bindable click handler, whose setter is left to the concrete class. The factories all
 * pass this layout id to ViewDataBinding, and the ones without a component use DataBindingUtil's
 * default component. A caller inflates or binds first, then sets a handler. Clicks on the rows
 * reach that handler through the concrete binding.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.UserInfoSettingActivity;

/**
 * User info binding: avatar, nickname, address and logistics rows, and the bindable click handler.
 */
public abstract class PersonalUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAddress;

  @NonNull
  public final LinearLayout clAvatar;

  @NonNull
  public final LinearLayout clLogistics;

  @NonNull
  public final LinearLayout clNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the handler the row clicks call. It is written only through setClick, and it stays null
   * until one is set, in which case clicks do nothing.
   */
  @Bindable
  protected UserInfoSettingActivity.ProxyClick mClick;

  /**
   * All seven views arrive already resolved. The parameters are ordered by field name, not by
   * layout position, so a subclass must map its slots to match.
   */
  protected PersonalUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clAddress, LinearLayout clAvatar, LinearLayout clLogistics, LinearLayout clNickname, ImageView ivAvatar, CustomTitleBar titlebar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAvatar = clAvatar;
    this.clLogistics = clLogistics;
    this.clNickname = clNickname;
    this.ivAvatar = ivAvatar;
    this.titlebar = titlebar;
    this.tvNickname = tvNickname;
  }

  /**
   * The concrete class stores the handler, marks it dirty and requests a rebind. A null handler is
   * allowed.
   */
  public abstract void setClick(@Nullable UserInfoSettingActivity.ProxyClick click);

  @Nullable
  public UserInfoSettingActivity.ProxyClick getClick() {
    // Returns the last handler set, or null.
    return mClick;
  }

  @NonNull
  public static PersonalUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_user_setting and returns the binding that matches that id.
    return ViewDataBinding.<PersonalUserSettingBinding>inflateInternal(inflater, R.layout.personal_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<PersonalUserSettingBinding>inflateInternal(inflater, R.layout.personal_user_setting, null, false, component);
  }

  public static PersonalUserSettingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from personal_user_setting.
    return (PersonalUserSettingBinding)bind(component, view, R.layout.personal_user_setting);
  }
}
