/*
 * Exposes typed references to the three views of the personal_activity_get_material layout, plus
 * static ways to obtain them. The inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated from
 * it. Either way the result is a concrete subclass that fills these fields. The overloads without
 * a component argument pass DataBindingUtil's default component, so the deprecated variants are
 * reached only when a caller supplies its own.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalActivityGetMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton loginSbReceiving;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores references that the subclass has already looked up from _root; nothing here
   * searches the view tree, so each argument must already be the right view.
   */
  protected PersonalActivityGetMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton loginSbReceiving, CustomTitleBar titlebar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSbReceiving = loginSbReceiving;
    this.titlebar = titlebar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static PersonalActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as LayoutInflater does; with
    // false, root only supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityGetMaterialBinding>inflateInternal(inflater, R.layout.personal_activity_get_material, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityGetMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root view gets no parent layout parameters and is
    // attached nowhere, so the caller must place it, for example with setContentView.
    return ViewDataBinding.<PersonalActivityGetMaterialBinding>inflateInternal(inflater, R.layout.personal_activity_get_material, null, false, component);
  }

  public static PersonalActivityGetMaterialBinding bind(@NonNull View view) {
    // Goes through the component overload so both bind paths share one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityGetMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from personal_activity_get_material, since that
    // layout id selects which binding class is built for it.
    return (PersonalActivityGetMaterialBinding)bind(component, view, R.layout.personal_activity_get_material);
  }
}
