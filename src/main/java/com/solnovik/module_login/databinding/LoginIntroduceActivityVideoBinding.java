/*
 * Typed view holder for the introduction video screen. It exposes the layout's FrameLayout and
 * CustomTitleBar as fields and provides inflate and bind factories tied to
 * login_introduce_activity_video. It holds no bound variables, so callers use its fields directly
 * once it is created.
 */
package com.solnovik.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_login.R;

public abstract class LoginIntroduceActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Stores the views handed in by the subclass; no view model or other variable is kept.
   */
  protected LoginIntroduceActivityVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.titlebar = titlebar;
  }

  @NonNull
  public static LoginIntroduceActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginIntroduceActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginIntroduceActivityVideoBinding>inflateInternal(inflater, R.layout.login_introduce_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static LoginIntroduceActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginIntroduceActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must place
    // itself.
    return ViewDataBinding.<LoginIntroduceActivityVideoBinding>inflateInternal(inflater, R.layout.login_introduce_activity_video, null, false, component);
  }

  public static LoginIntroduceActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginIntroduceActivityVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of login_introduce_activity_video.
    return (LoginIntroduceActivityVideoBinding)bind(component, view, R.layout.login_introduce_activity_video);
  }
}
