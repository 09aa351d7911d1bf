/*
 * Holds typed references to the background image, the button and the title bar of the
 * personal_activity_receive_material layout. Static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already inflated from it.
 * Either route yields a concrete subclass that supplies the three views to the constructor.
 * Overloads without a component use DataBindingUtil's default component, so the deprecated
 * component variants are needed only for a custom one.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalActivityReceiveMaterialBinding extends ViewDataBinding {
  /**
   * Receives the view with id personal_iv_bg.
   */
  @NonNull
  public final ImageView personalIvBg;

  @NonNull
  public final SuperButton personalSbReceive;

  /**
   * The title bar is exposed under the personal_title_layout id rather than a titlebar id, unlike
   * the other screens' bindings.
   */
  @NonNull
  public final CustomTitleBar personalTitleLayout;

  /**
   * Stores the three views as given; the subclass has already found them in _root, so an argument
   * in the wrong position would silently bind the wrong view.
   */
  protected PersonalActivityReceiveMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView personalIvBg, SuperButton personalSbReceive,
      CustomTitleBar personalTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalIvBg = personalIvBg;
    this.personalSbReceive = personalSbReceive;
    this.personalTitleLayout = personalTitleLayout;
  }

  @NonNull
  public static PersonalActivityReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityReceiveMaterialBinding>inflateInternal(inflater, R.layout.personal_activity_receive_material, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is unattached and carries no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<PersonalActivityReceiveMaterialBinding>inflateInternal(inflater, R.layout.personal_activity_receive_material, null, false, component);
  }

  public static PersonalActivityReceiveMaterialBinding bind(@NonNull View view) {
    // Forwards with the default component so both bind paths share one implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityReceiveMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from personal_activity_receive_material, since that layout
    // id picks which binding class is created.
    return (PersonalActivityReceiveMaterialBinding)bind(component, view, R.layout.personal_activity_receive_material);
  }
}
