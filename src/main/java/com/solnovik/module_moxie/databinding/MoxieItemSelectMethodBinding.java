/*
 * Binding base for the moxie_item_select_method layout. It holds the method icon, the "goto"
 * title, the method name and the tip view, plus the MoxieMethodBean they display. The static
 * inflate and bind factories resolve the layout through ViewDataBinding. The overloads that take
 * no component pass DataBindingUtil's default component to the overloads that do. The concrete
 * setMethod is left to a subclass, which stores the bean and schedules a rebind.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.MoxieMethodBean;

public abstract class MoxieItemSelectMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moxieIvMethodIcon;

  @NonNull
  public final TextView moxieTvGotoTitle;

  @NonNull
  public final TextView moxieTvMethodName;

  @NonNull
  public final TextView moxieTvMethodTip;

  /**
   * Bean that the views render. It stays null until setMethod runs, and getMethod returns it
   * unchanged.
   */
  @Bindable
  protected MoxieMethodBean mMethod;

  /**
   * Receives views the subclass has already pulled out of the inflated layout. _localFieldCount
   * tells ViewDataBinding how many observable fields it must track.
   */
  protected MoxieItemSelectMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moxieIvMethodIcon, TextView moxieTvGotoTitle, TextView moxieTvMethodName,
      TextView moxieTvMethodTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieIvMethodIcon = moxieIvMethodIcon;
    this.moxieTvGotoTitle = moxieTvGotoTitle;
    this.moxieTvMethodName = moxieTvMethodName;
    this.moxieTvMethodTip = moxieTvMethodTip;
  }

  public abstract void setMethod(@Nullable MoxieMethodBean method);

  @Nullable
  public MoxieMethodBean getMethod() {
    return mMethod;
  }

  @NonNull
  public static MoxieItemSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. The parent is used for layout params, and
    // attachToRoot decides whether the view is added to that parent.
    return ViewDataBinding.<MoxieItemSelectMethodBinding>inflateInternal(inflater, R.layout.moxie_item_select_method, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemSelectMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply to the root
    // view.
    return ViewDataBinding.<MoxieItemSelectMethodBinding>inflateInternal(inflater, R.layout.moxie_item_select_method, null, false, component);
  }

  public static MoxieItemSelectMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieItemSelectMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of moxie_item_select_method; the cast relies on the binding found
    // for that layout id.
    return (MoxieItemSelectMethodBinding)bind(component, view, R.layout.moxie_item_select_method);
  }
}
