/*
 * Inflates or wraps the personal_fragment_myessay layout and exposes a title bar, a tab strip and
 * a NoScrollViewPager as final fields. The inflate and bind overloads all hand this layout id to
 * ViewDataBinding. The ones without a component argument pass DataBindingUtil's default component.
 * The subclass decides which inflated view fills each field, and callers use only the factories
 * and the fields.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;
import com.solnovik.module_personal.widget.NoScrollViewPager;

/**
 * My essays binding: title bar, verified/unverified tabs and a pager that does not swipe. No variables.
 */
public abstract class PersonalFragmentMyessayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Views come in already resolved; the local field count goes to the base class.
   */
  protected PersonalFragmentMyessayBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, CustomTitleBar titlebar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PersonalFragmentMyessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentMyessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_fragment_myessay and returns the binding that matches that
    // layout id.
    return ViewDataBinding.<PersonalFragmentMyessayBinding>inflateInternal(inflater, R.layout.personal_fragment_myessay, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentMyessayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentMyessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<PersonalFragmentMyessayBinding>inflateInternal(inflater, R.layout.personal_fragment_myessay, null, false, component);
  }

  public static PersonalFragmentMyessayBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentMyessayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from personal_fragment_myessay.
    return (PersonalFragmentMyessayBinding)bind(component, view, R.layout.personal_fragment_myessay);
  }
}
