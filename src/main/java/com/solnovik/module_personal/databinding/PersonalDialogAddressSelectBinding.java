/*
 * Declares the views of the personal_dialog_address_select layout as public final fields and
 * provides the static entry points that create a binding for it. The inflate overloads load the
 * layout resource through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from that layout. Either way, the result is an instance whose fields were
 * filled by a concrete subclass's constructor. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.solnovik.module_personal.R;

public abstract class PersonalDialogAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personalRvHotcity;

  @NonNull
  public final TextView personalTvCancel;

  @NonNull
  public final TextView personalTvConfirm;

  @NonNull
  public final TextView personalTvLocation;

  @NonNull
  public final TextView personalTvUseLocation;

  @NonNull
  public final WheelView personalWheelArea;

  @NonNull
  public final WheelView personalWheelCity;

  @NonNull
  public final WheelView personalWheelProvice;

  /**
   * The parameter order is the order in which a subclass must pass its views;
   * PersonalDialogAddressSelectBindingImpl passes bindings slot 5 first because that slot maps to
   * personal_rv_hotcity.
   */
  protected PersonalDialogAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personalRvHotcity, TextView personalTvCancel,
      TextView personalTvConfirm, TextView personalTvLocation, TextView personalTvUseLocation,
      WheelView personalWheelArea, WheelView personalWheelCity, WheelView personalWheelProvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalRvHotcity = personalRvHotcity;
    this.personalTvCancel = personalTvCancel;
    this.personalTvConfirm = personalTvConfirm;
    this.personalTvLocation = personalTvLocation;
    this.personalTvUseLocation = personalTvUseLocation;
    this.personalWheelArea = personalWheelArea;
    this.personalWheelCity = personalWheelCity;
    this.personalWheelProvice = personalWheelProvice;
  }

  @NonNull
  public static PersonalDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<PersonalDialogAddressSelectBinding>inflateInternal(inflater, R.layout.personal_dialog_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so root is null and attachToRoot is false, and the layout's root
    // params are not resolved against a container.
    return ViewDataBinding.<PersonalDialogAddressSelectBinding>inflateInternal(inflater, R.layout.personal_dialog_address_select, null, false, component);
  }

  public static PersonalDialogAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDialogAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result down to this layout's binding type.
    return (PersonalDialogAddressSelectBinding)bind(component, view, R.layout.personal_dialog_address_select);
  }
}
