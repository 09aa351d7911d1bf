/*
 * Holds typed references to the tab strip, the text view and the pager of the
 * method_fragment_method layout, plus the nullable click variable, and offers static factories
 * that inflate that layout or bind a view already built from it. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * component-taking twin, which hands the layout id to ViewDataBinding. The view fields are final
 * and set once in the constructor, so only mClick changes over the binding's life.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.module_method.R;
import com.solnovik.module_method.view.fragment.MethodFragment;

/**
 * Binding for R.layout.method_fragment_method: the two tabs with their pager, and the bindable click
 * handler, whose myMethod runs when 我的方法 is tapped.
 */
public abstract class MethodFragmentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyMethod;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setClick and may be null; while it is null, taps are ignored.
   */
  @Bindable
  protected MethodFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected MethodFragmentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvMyMethod, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvMyMethod = tvMyMethod;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the subclass keeps the value in mClick, which its click callback reads at the
   * moment of each tap, so a handler set after inflation still takes effect.
   */
  public abstract void setClick(@Nullable MethodFragment.ProxyClick click);

  @Nullable
  public MethodFragment.ProxyClick getClick() {
    return mClick;
  }

  public static MethodFragmentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Forwards to inflateInternal with this layout's id; attachToRoot decides whether the new tree
    // is added to root.
    return ViewDataBinding.<MethodFragmentMethodBinding>inflateInternal(inflater, R.layout.method_fragment_method, root, attachToRoot, component);
  }

  public static MethodFragmentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMethodBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodFragmentMethodBinding>inflateInternal(inflater, R.layout.method_fragment_method, null, false, component);
  }

  public static MethodFragmentMethodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentMethodBinding bind(View view, Object component) {
    return (MethodFragmentMethodBinding)bind(component, view, R.layout.method_fragment_method);
  }
}
