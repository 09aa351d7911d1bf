/*
 * Exposes the views of the personal_swipe_fragment_list layout: an AutoSmartRefreshLayout, a
 * SwipeRecyclerViewEmptySupport list, and an empty-state LinearLayout with its image and text. It
 * declares no variables, and instances come from the static inflate and bind overloads. Those
 * without a component argument forward DataBindingUtil.getDefaultComponent(). The rest pass
 * R.layout.personal_swipe_fragment_list to ViewDataBinding, which builds the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.SwipeRecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.module_personal.R;

public abstract class PersonalSwipeFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRecyclerViewEmptySupport recyclerView;

  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Called only by subclasses, with views cast from their bindings array. The fields are final, so
   * they keep these references for the binding's lifetime.
   */
  protected PersonalSwipeFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout llEmpty,
      SwipeRecyclerViewEmptySupport recyclerView, AutoSmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PersonalSwipeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null, in which case there is no parent to attach to.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSwipeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PersonalSwipeFragmentListBinding>inflateInternal(inflater, R.layout.personal_swipe_fragment_list, root, attachToParent, component);
  }

  @NonNull
  public static PersonalSwipeFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSwipeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSwipeFragmentListBinding>inflateInternal(inflater, R.layout.personal_swipe_fragment_list, null, false, component);
  }

  public static PersonalSwipeFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSwipeFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a personal_swipe_fragment_list layout for this cast to succeed.
    return (PersonalSwipeFragmentListBinding)bind(component, view, R.layout.personal_swipe_fragment_list);
  }
}
