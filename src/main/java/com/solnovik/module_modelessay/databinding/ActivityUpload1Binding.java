/*
 * Defines the data-binding class for the activity_upload1 layout: it holds final references to a
 * frame layout, a custom title bar and a text view, plus a bindable view model slot. The static
 * inflate and bind factories all pass the layout id R.layout.activity_upload1 to ViewDataBinding
 * helpers and cast the result to this type. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_modelessay.R;
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel;

public abstract class ActivityUpload1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTitleBar loginTitlebar;

  @NonNull
  public final TextView tvChoose;

  /**
   * Protected so the subclass setter can write it; the getter returns it and it stays null until a
   * view model is set.
   */
  @Bindable
  protected GoodModelEssayModel mViewModel;

  protected ActivityUpload1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CustomTitleBar loginTitlebar, TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginTitlebar = loginTitlebar;
    this.tvChoose = tvChoose;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GoodModelEssayModel viewModel);

  @Nullable
  public GoodModelEssayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent for layout params and attaches
    // it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpload1Binding>inflateInternal(inflater, R.layout.activity_upload1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpload1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout gets no parent layout params and is returned detached.
    return ViewDataBinding.<ActivityUpload1Binding>inflateInternal(inflater, R.layout.activity_upload1, null, false, component);
  }

  public static ActivityUpload1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpload1Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind(component, view, layoutId), which returns a generic binding, so the
    // cast narrows it to this type.
    return (ActivityUpload1Binding)bind(component, view, R.layout.activity_upload1);
  }
}
