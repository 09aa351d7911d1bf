/*
 * Gives typed access to the five views of the personal_activity_modelesaydetail layout: a title
 * bar, three text views and a plain divider-like view. Callers obtain an instance either by
 * inflating that layout through ViewDataBinding.inflateInternal or by binding a tree already
 * inflated from it. Both routes end in a concrete subclass that looks the views up and passes them
 * to the constructor. The overloads without a component fall back to DataBindingUtil's default
 * component.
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

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalActivityModelesaydetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView rather than an EditText, so only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView etTitle;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as a plain View, so only generic View methods such as visibility and background apply.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only assigns the references; the subclass must pass them in this parameter order, because the
   * views arrive already located and nothing here checks their ids.
   */
  protected PersonalActivityModelesaydetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etTitle, CustomTitleBar titlebar, TextView tvContent,
      TextView tvSubTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityModelesaydetailBinding>inflateInternal(inflater, R.layout.personal_activity_modelesaydetail, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no parent layout parameters and is not attached
    // until the caller adds it.
    return ViewDataBinding.<PersonalActivityModelesaydetailBinding>inflateInternal(inflater, R.layout.personal_activity_modelesaydetail, null, false, component);
  }

  public static PersonalActivityModelesaydetailBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, so both bind entry points
    // share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityModelesaydetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from personal_activity_modelesaydetail, since
    // that layout id decides which binding class is built.
    return (PersonalActivityModelesaydetailBinding)bind(component, view, R.layout.personal_activity_modelesaydetail);
  }
}
