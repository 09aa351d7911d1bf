/*
 * Gives typed access to the list and empty-state views of method_fragment_list; there are no
 * bindable variables, so the binding only locates views. inflate and bind fix the layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.module_method.R;

/**
 * Data-binding base for method_fragment_list. The root is refreshLayout itself; the list and its
 * empty view sit inside it. The concrete instance is built by MethodFragmentListBindingImpl.
 */
public abstract class MethodFragmentListBinding extends ViewDataBinding {
  /**
   * Slot 3 in the Impl, found by id iv_empty.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Slot 1 in the Impl, found by id recyclerView.
   */
  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  /**
   * Slot 0 in the Impl, taken from the root rather than found by id, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters follow field-name order, not slot order; the Impl maps slots 3, 2, 1, 0 and 4 onto
   * them in that order.
   */
  protected MethodFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, RecyclerViewEmptySupport recyclerView, AutoSmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public static MethodFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MethodFragmentListBinding>inflateInternal(inflater, R.layout.method_fragment_list, root, attachToRoot, component);
  }

  public static MethodFragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentListBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodFragmentListBinding>inflateInternal(inflater, R.layout.method_fragment_list, null, false, component);
  }

  public static MethodFragmentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentListBinding bind(View view, Object component) {
    // view should be the root of an inflated method_fragment_list layout.
    return (MethodFragmentListBinding)bind(component, view, R.layout.method_fragment_list);
  }
}
