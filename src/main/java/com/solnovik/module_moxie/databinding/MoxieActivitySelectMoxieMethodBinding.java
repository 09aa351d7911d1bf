/*
 * Declares the views and variable of the select method layout: the moxieRvMethod RecyclerView, the
 * title bar and a bindable adapter. The constructor stores the two views once. The adapter is kept
 * in mAdapter through the setter the concrete subclass supplies, and getAdapter returns it. The
 * static helpers inflate R.layout.moxie_activity_select_moxie_method or bind an existing view of
 * it, and the short overloads take DataBindingUtil's default component.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_activity_select_moxie_method: the title bar and the method list, whose
 * adapter comes from the adapter variable.
 */
public abstract class MoxieActivitySelectMoxieMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moxieRvMethod;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @Bindable
  protected BaseDataBindingAdapter mAdapter;

  protected MoxieActivitySelectMoxieMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moxieRvMethod,
      CustomTitleBar moxieTitleLayout) {
    // The field count is the number of observable fields the subclass tracks, and the view
    // references never change after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieRvMethod = moxieRvMethod;
    this.moxieTitleLayout = moxieTitleLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether the new adapter is pushed to
   * moxieRvMethod on the next rebind.
   */
  public abstract void setAdapter(@Nullable BaseDataBindingAdapter adapter);

  @Nullable
  public BaseDataBindingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MoxieActivitySelectMoxieMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_select_moxie_method, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySelectMoxieMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<MoxieActivitySelectMoxieMethodBinding>inflateInternal(inflater, R.layout.moxie_activity_select_moxie_method, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivitySelectMoxieMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_select_moxie_method, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySelectMoxieMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied, so the caller must give it
    // layout parameters when adding it.
    return ViewDataBinding.<MoxieActivitySelectMoxieMethodBinding>inflateInternal(inflater, R.layout.moxie_activity_select_moxie_method, null, false, component);
  }

  public static MoxieActivitySelectMoxieMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivitySelectMoxieMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating another.
    return (MoxieActivitySelectMoxieMethodBinding)bind(component, view, R.layout.moxie_activity_select_moxie_method);
  }
}
