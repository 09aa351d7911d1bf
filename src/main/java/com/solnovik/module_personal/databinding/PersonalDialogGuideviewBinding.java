/*
 * Exposes the personal_dialog_guideview layout's root ConstraintLayout as its one view field and
 * offers static inflate and bind entry points. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each short form
 * forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.R;

public abstract class PersonalDialogGuideviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayout;

  protected PersonalDialogGuideviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
  }

  @NonNull
  public static PersonalDialogGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalDialogGuideviewBinding>inflateInternal(inflater, R.layout.personal_dialog_guideview, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDialogGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and the caller must add it to a container.
    return ViewDataBinding.<PersonalDialogGuideviewBinding>inflateInternal(inflater, R.layout.personal_dialog_guideview, null, false, component);
  }

  public static PersonalDialogGuideviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDialogGuideviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for view to this layout's type.
    return (PersonalDialogGuideviewBinding)bind(component, view, R.layout.personal_dialog_guideview);
  }
}
