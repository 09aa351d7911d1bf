/*
 * Binding base for the moxie_item_template layout. It exposes the SuperButton tag and the content
 * and title text views, plus two bindable inputs: an int count and a MoxieTemplateBean. The static
 * inflate overloads without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps an already inflated view. The
 * abstract setCount and setTemplate are implemented by the subclass, which marks its own dirty bit
 * and requests a rebind.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.MoxieTemplateBean;

public abstract class MoxieItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton moxieSbTemplateTag;

  @NonNull
  public final TextView moxieTvTemplateContent;

  @NonNull
  public final TextView moxieTvTemplateTitle;

  /**
   * The count is a primitive, so it reads 0 until setCount is called. The subclass compares it
   * with 1 to decide whether the title is shown.
   */
  @Bindable
  protected int mCount;

  /**
   * Template shown by the row; null until setTemplate is called.
   */
  @Bindable
  protected MoxieTemplateBean mTemplate;

  /**
   * Receives the three child views after the subclass has mapped them. _localFieldCount feeds
   * ViewDataBinding's observable-field tracking.
   */
  protected MoxieItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton moxieSbTemplateTag, TextView moxieTvTemplateContent,
      TextView moxieTvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieSbTemplateTag = moxieSbTemplateTag;
    this.moxieTvTemplateContent = moxieTvTemplateContent;
    this.moxieTvTemplateTitle = moxieTvTemplateTitle;
  }

  /**
   * Stores the count and schedules a pass that refreshes only the title's visibility.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setTemplate(@Nullable MoxieTemplateBean template);

  @Nullable
  public MoxieTemplateBean getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static MoxieItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the view is also added
    // to it.
    return ViewDataBinding.<MoxieItemTemplateBinding>inflateInternal(inflater, R.layout.moxie_item_template, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MoxieItemTemplateBinding>inflateInternal(inflater, R.layout.moxie_item_template, null, false, component);
  }

  public static MoxieItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of moxie_item_template for the cast to the binding type to hold.
    return (MoxieItemTemplateBinding)bind(component, view, R.layout.moxie_item_template);
  }
}
