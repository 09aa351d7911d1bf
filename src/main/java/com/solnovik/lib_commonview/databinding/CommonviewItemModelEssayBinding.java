package com.solnovik.lib_commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_common.bean.ModelEssayBean;
import com.solnovik.lib_commonview.R;

/**
 * Binding for R.layout.commonview_item_model_essay, one row of a model essay list. Its views carry
 * expressions only and have no ids, so the only member is the bindable modelEssay.
 */
public abstract class CommonviewItemModelEssayBinding extends ViewDataBinding {
  /**
   * Written only through setModelEssay and may be null; then the row shows empty texts and zero
   * counts.
   */
  @Bindable
  protected ModelEssayBean mModelEssay;

  protected CommonviewItemModelEssayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModelEssay(@Nullable ModelEssayBean modelEssay);

  @Nullable
  public ModelEssayBean getModelEssay() {
    return mModelEssay;
  }

  @NonNull
  public static CommonviewItemModelEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewItemModelEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonviewItemModelEssayBinding>inflateInternal(inflater, R.layout.commonview_item_model_essay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonviewItemModelEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewItemModelEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonviewItemModelEssayBinding>inflateInternal(inflater, R.layout.commonview_item_model_essay, null, false, component);
  }

  public static CommonviewItemModelEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonviewItemModelEssayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a commonview_item_model_essay layout.
    return (CommonviewItemModelEssayBinding)bind(component, view, R.layout.commonview_item_model_essay);
  }
}
