/*
 * Typed access to the views of the personal_address layout, plus one bindable click-handler
 * property of the AddressListActivity.ProxyClick type. The inflate overloads create that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated from
 * it. Either route yields a concrete subclass that fills the six view fields. Unlike a plain view
 * holder, this binding carries a variable. setClick is left to the subclass, while getClick simply
 * reads the shared mClick field.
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

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.address.AddressListActivity;

public abstract class PersonalAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as the library's RecyclerViewEmptySupport rather than a plain RecyclerView, so code can
   * use that subclass's own API through this field.
   */
  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Despite the tv prefix this is a SuperButton, so button-specific API is available on it.
   */
  @NonNull
  public final SuperButton tvAddAddress;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected AddressListActivity.ProxyClick mClick;

  /**
   * Stores the six views the subclass located; their order must match that call, as several share
   * a type.
   */
  protected PersonalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, RecyclerViewEmptySupport recyclerView,
      CustomTitleBar titlebar, SuperButton tvAddAddress, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvAddAddress = tvAddAddress;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract so the concrete binding controls how a new handler is stored and pushed to the views;
   * null is accepted.
   */
  public abstract void setClick(@Nullable AddressListActivity.ProxyClick click);

  @Nullable
  public AddressListActivity.ProxyClick getClick() {
    // Returns whatever the subclass last stored, or null if no handler was ever set.
    return mClick;
  }

  @NonNull
  public static PersonalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAddressBinding>inflateInternal(inflater, R.layout.personal_address, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<PersonalAddressBinding>inflateInternal(inflater, R.layout.personal_address, null, false, component);
  }

  public static PersonalAddressBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind entry points share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from personal_address, since that layout id decides
    // which binding class is built.
    return (PersonalAddressBinding)bind(component, view, R.layout.personal_address);
  }
}
