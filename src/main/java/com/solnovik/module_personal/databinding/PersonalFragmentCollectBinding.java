/*
 * Inflates or wraps the personal_fragment_collect layout and exposes its title bar, tab strip and
 * pager as final fields. Every inflate and bind overload ends in ViewDataBinding with this one
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component. The concrete subclass decides which inflated view fills each field, so callers need
 * only the static factories and the public fields.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

/**
 * My collections binding: title bar, tabs and the pager of the two lists. No variables.
 */
public abstract class PersonalFragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already resolved from the inflated tree. The local field count goes to the base
   * class so it can size its slots for observed objects.
   */
  protected PersonalFragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, CustomTitleBar titlebar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PersonalFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.<PersonalFragmentCollectBinding>inflateInternal(inflater, R.layout.personal_fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<PersonalFragmentCollectBinding>inflateInternal(inflater, R.layout.personal_fragment_collect, null, false, component);
  }

  public static PersonalFragmentCollectBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one handed to a fragment after inflation
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from personal_fragment_collect, because the
    // layout id picks the binding class.
    return (PersonalFragmentCollectBinding)bind(component, view, R.layout.personal_fragment_collect);
  }
}
