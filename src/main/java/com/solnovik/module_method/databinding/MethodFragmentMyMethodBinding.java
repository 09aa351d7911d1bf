/*
 * Gives typed, final access to the tab strip, the custom title bar and the pager of
 * method_fragment_my_method, and supplies static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. No variable
 * is bound, so the binding carries no state beyond the three views.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_method.R;

/**
 * Data-binding base for method_fragment_my_method. It exposes the title bar, the tabs and their
 * pager, and the concrete instance is built by MethodFragmentMyMethodBindingImpl.
 */
public abstract class MethodFragmentMyMethodBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Sets the three view fields once; they are final, so swapping a view later means building a new
   * binding.
   */
  protected MethodFragmentMyMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomTitleBar titlebar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  public static MethodFragmentMyMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMyMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MethodFragmentMyMethodBinding>inflateInternal(inflater, R.layout.method_fragment_my_method, root, attachToRoot, component);
  }

  public static MethodFragmentMyMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMyMethodBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodFragmentMyMethodBinding>inflateInternal(inflater, R.layout.method_fragment_my_method, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static MethodFragmentMyMethodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMyMethodBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind with this layout's id; the view should be the root
    // inflated from method_fragment_my_method.
    return (MethodFragmentMyMethodBinding)bind(component, view, R.layout.method_fragment_my_method);
  }
}
