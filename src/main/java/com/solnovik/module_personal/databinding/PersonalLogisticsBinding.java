/*
 * Exposes the views of the personal_logistics layout as public final fields: a title bar, a
 * RecyclerViewEmptySupport list, and an empty-state LinearLayout with its image and text.
 * Instances come from the static inflate and bind methods. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass
 * R.layout.personal_logistics to ViewDataBinding to build the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses supply the views already cast from their bindings array; each is stored once and,
   * being final, never reassigned.
   */
  protected PersonalLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, RecyclerViewEmptySupport recyclerView,
      CustomTitleBar titlebar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PersonalLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only provides layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<PersonalLogisticsBinding>inflateInternal(inflater, R.layout.personal_logistics, root, attachToParent, component);
  }

  @NonNull
  public static PersonalLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<PersonalLogisticsBinding>inflateInternal(inflater, R.layout.personal_logistics, null, false, component);
  }

  public static PersonalLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated personal_logistics layout, since that
    // layout id is what the lookup uses.
    return (PersonalLogisticsBinding)bind(component, view, R.layout.personal_logistics);
  }
}
