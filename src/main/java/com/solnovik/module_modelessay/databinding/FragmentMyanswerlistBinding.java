/*
 * Exposes the views of fragment_myanswerlist, a refresh layout around a RecyclerViewEmptySupport
 * with an empty-state view, and offers static factories for that layout. Each inflate overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with the layout id. bind goes through ViewDataBinding.bind with
 * the same id.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.module_modelessay.R;

/**
 * Base binding for fragment_myanswerlist: the paged list of my questions and its empty view.
 */
public abstract class FragmentMyanswerlistBinding extends ViewDataBinding {
  /**
   * A LinearLayout found by the id ll_empty.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * A RecyclerViewEmptySupport rather than a plain RecyclerView, so callers can use its extra
   * members.
   */
  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  /**
   * The AutoSmartRefreshLayout found by the id refreshLayout.
   */
  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  /**
   * The concrete subclass passes 0 observed fields and these three views in declaration order.
   */
  protected FragmentMyanswerlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerViewEmptySupport recyclerView,
      AutoSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root may be null; with attachToRoot true the inflated hierarchy is added to it.
   */
  @NonNull
  public static FragmentMyanswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyanswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyanswerlistBinding>inflateInternal(inflater, R.layout.fragment_myanswerlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentMyanswerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyanswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyanswerlistBinding>inflateInternal(inflater, R.layout.fragment_myanswerlist, null, false, component);
  }

  /**
   * For a view already inflated from fragment_myanswerlist; the lookup uses that layout id.
   */
  public static FragmentMyanswerlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyanswerlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyanswerlistBinding)bind(component, view, R.layout.fragment_myanswerlist);
  }
}
