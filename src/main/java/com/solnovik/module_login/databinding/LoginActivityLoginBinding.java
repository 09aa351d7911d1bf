/*
 * Declares the typed view holder for the login screen layout. It exposes each widget of that
 * layout as a public final field, keeps the bound LoginViewModel, and offers static inflate and
 * bind factories that all resolve to the login_activity_login resource. The constructor only
 * stores the views it is handed; a subclass supplies them and implements setViewModel, which
 * writes mViewModel and triggers a rebind. Callers create an instance through inflate or bind,
 * then call setViewModel before any view model data can reach the widgets.
 */
package com.solnovik.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.edittext.SuperEditText;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_login.R;
import com.solnovik.module_login.ui.login.viewmodel.LoginViewModel;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox loginCbAgreentment;

  @NonNull
  public final SuperEditText loginSetCode;

  @NonNull
  public final SuperEditText loginSetPhone;

  @NonNull
  public final CustomTitleBar loginTitleBar;

  @NonNull
  public final TextView loginTvAgreement;

  @NonNull
  public final TextView loginTvCodeTitle;

  @NonNull
  public final TextView loginTvLoginSubtitle;

  @NonNull
  public final TextView loginTvLoginTitle;

  @NonNull
  public final TextView loginTvMobileTitle;

  @NonNull
  public final SuperButton sbLogin;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox loginCbAgreentment, SuperEditText loginSetCode, SuperEditText loginSetPhone,
      CustomTitleBar loginTitleBar, TextView loginTvAgreement, TextView loginTvCodeTitle,
      TextView loginTvLoginSubtitle, TextView loginTvLoginTitle, TextView loginTvMobileTitle,
      SuperButton sbLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCbAgreentment = loginCbAgreentment;
    this.loginSetCode = loginSetCode;
    this.loginSetPhone = loginSetPhone;
    this.loginTitleBar = loginTitleBar;
    this.loginTvAgreement = loginTvAgreement;
    this.loginTvCodeTitle = loginTvCodeTitle;
    this.loginTvLoginSubtitle = loginTvLoginSubtitle;
    this.loginTvLoginTitle = loginTvLoginTitle;
    this.loginTvMobileTitle = loginTvMobileTitle;
    this.sbLogin = sbLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and must
    // be placed by the caller, for example through setContentView.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of login_activity_login, since the base bind looks
    // up the binding by that layout id.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
