/*
 * Gives typed access to the add-address layout's seven views and holds one bindable variable, an
 * AddressViewModel. A subclass assigns the view fields once in its constructor and implements
 * setViewModel; the getter simply returns the stored reference. As in the other bindings, the
 * inflate and bind helpers fill in DataBindingUtil.getDefaultComponent() where no component is
 * given and end in inflateInternal or the bind lookup for R.layout.personal_activity_add_address.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel;

/**
 * Address form binding: name, phone, region and full address bound both ways to the view model's LiveData, the receive/save button and "not now".
 */
public abstract class PersonalActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton personalBtnReceive;

  @NonNull
  public final EditText personalEtFulladdress;

  @NonNull
  public final EditText personalEtName;

  @NonNull
  public final EditText personalEtTel;

  @NonNull
  public final TextView personalTvAddress;

  @NonNull
  public final TextView personalTvNotReceive;

  @NonNull
  public final CustomTitleBar titlebar;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass can track; its value is
   * chosen by the subclass.
   */
  protected PersonalActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperButton personalBtnReceive, EditText personalEtFulladdress, EditText personalEtName, EditText personalEtTel, TextView personalTvAddress, TextView personalTvNotReceive, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalBtnReceive = personalBtnReceive;
    this.personalEtFulladdress = personalEtFulladdress;
    this.personalEtName = personalEtName;
    this.personalEtTel = personalEtTel;
    this.personalTvAddress = personalTvAddress;
    this.personalTvNotReceive = personalTvNotReceive;
    this.titlebar = titlebar;
  }

  /**
   * Each subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  /**
   * Returns whatever was last stored, or null before any view model is set.
   */
  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout params.
   */
  @NonNull
  public static PersonalActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAddAddressBinding>inflateInternal(inflater, R.layout.personal_activity_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add the root to a container.
   */
  @NonNull
  public static PersonalActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAddAddressBinding>inflateInternal(inflater, R.layout.personal_activity_add_address, null, false, component);
  }

  /**
   * The view must be the root of personal_activity_add_address, because the lookup matches that
   * layout id.
   */
  public static PersonalActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from the lookup is cast to this class.
    return (PersonalActivityAddAddressBinding)bind(component, view, R.layout.personal_activity_add_address);
  }
}
