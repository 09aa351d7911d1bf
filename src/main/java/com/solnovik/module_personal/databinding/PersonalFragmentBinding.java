/*
 * Declares the personal_fragment layout's views as public final fields, plus a click handler
 * property of type PersonalCenterFragment.ProxyClick. The protected constructor stores every view
 * a concrete subclass maps. The static inflate overloads load personal_fragment through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the short overloads forward DataBindingUtil's default component. Setting the handler is left to
 * a subclass through the abstract setClick, while getClick reads the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.R;
import com.solnovik.module_personal.view.fragment.PersonalCenterFragment;

public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCollect;

  @NonNull
  public final ConstraintLayout constraintMoxie;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollect1;

  @NonNull
  public final ImageView ivMoxie;

  @NonNull
  public final ImageView ivMoxie1;

  @NonNull
  public final LinearLayout llComputer;

  @NonNull
  public final LinearLayout llMyMethod;

  @NonNull
  public final LinearLayout llMyModelessay;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * This field is typed as a plain View, so only View methods such as setVisibility are available
   * without a cast; statusBarView is typed the same way.
   */
  @NonNull
  public final View personalVRedPoint;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PersonalCenterFragment.ProxyClick mClick;

  /**
   * Views arrive in parameter order, which is alphabetical by field name rather than layout order,
   * so a subclass must cast each slot to the matching type in exactly this sequence.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCollect, ConstraintLayout constraintMoxie, ImageView ivArrowRight,
      ImageView ivAvatar, ImageView ivCollect, ImageView ivCollect1, ImageView ivMoxie,
      ImageView ivMoxie1, LinearLayout llComputer, LinearLayout llMyMethod,
      LinearLayout llMyModelessay, LinearLayout llSetting, View personalVRedPoint,
      View statusBarView, TextView tv1, TextView tvCollect, TextView tvCopy, TextView tvDesc,
      TextView tvMessage, TextView tvName, TextView tvSetting, TextView tvWrite, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCollect = constraintCollect;
    this.constraintMoxie = constraintMoxie;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivCollect1 = ivCollect1;
    this.ivMoxie = ivMoxie;
    this.ivMoxie1 = ivMoxie1;
    this.llComputer = llComputer;
    this.llMyMethod = llMyMethod;
    this.llMyModelessay = llMyModelessay;
    this.llSetting = llSetting;
    this.personalVRedPoint = personalVRedPoint;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tvCollect = tvCollect;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvWrite = tvWrite;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here; getClick returns whatever a subclass's implementation stores in mClick.
   */
  public abstract void setClick(@Nullable PersonalCenterFragment.ProxyClick Click);

  @Nullable
  public PersonalCenterFragment.ProxyClick getClick() {
    // Returns null when nothing has assigned mClick.
    return mClick;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding DataBindingUtil associates with view to this layout's type.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
