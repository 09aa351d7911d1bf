/*
 * Exposes the views of the method_activity_methodvideo_detail layout as final fields, plus the
 * nullable ProxyClick handler: a title bar, text rows, a study button, a tab strip and a pager.
 * Callers get instances from inflate or bind, which fix the layout id. The data-binding runtime
 * returns the concrete MethodActivityMethodvideoDetailBindingImpl, which fills the fields from its
 * bindings array and implements setClick. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_method.R;
import com.solnovik.module_method.view.activity.MethodVideoDetailActivity;

/**
 * Binding for R.layout.method_activity_methodvideo_detail: the video detail views and the bindable
 * click handler, whose videodetail runs when the study button is tapped.
 */
public abstract class MethodActivityMethodvideoDetailBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl and the only view given a click listener; each tap calls
   * mClick.videodetail() when mClick is non-null.
   */
  @NonNull
  public final SuperButton superbutton;

  /**
   * Slot 6 in the Impl, found by id tabLayout; viewPager is slot 7.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setClick and may be null; while it is null, taps are ignored.
   */
  @Bindable
  protected MethodVideoDetailActivity.ProxyClick mClick;

  /**
   * Parameters run in field-name order, not slot order: the Impl passes tvContent from slot 4 and
   * tvName from slot 3, so an argument moved here must be moved there too. _localFieldCount is 0,
   * as no fields are observed.
   */
  protected MethodActivityMethodvideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton superbutton, TabLayout tabLayout, CustomTitleBar titlebar, TextView tvContent, TextView tvName, TextView tvStudyNumber, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superbutton = superbutton;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStudyNumber = tvStudyNumber;
    this.viewPager = viewPager;
  }

  /**
   * The Impl sets mClick, marks the click bit dirty and requests a rebind; null disables the
   * button's action without removing its listener.
   */
  public abstract void setClick(@Nullable MethodVideoDetailActivity.ProxyClick click);

  @Nullable
  public MethodVideoDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  public static MethodActivityMethodvideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodvideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<MethodActivityMethodvideoDetailBinding>inflateInternal(inflater, R.layout.method_activity_methodvideo_detail, root, attachToRoot, component);
  }

  public static MethodActivityMethodvideoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodvideoDetailBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodActivityMethodvideoDetailBinding>inflateInternal(inflater, R.layout.method_activity_methodvideo_detail, null, false, component);
  }

  public static MethodActivityMethodvideoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodvideoDetailBinding bind(View view, Object component) {
    // view should be the root of an inflated method_activity_methodvideo_detail layout; the cast
    // relies on that layout id.
    return (MethodActivityMethodvideoDetailBinding)bind(component, view, R.layout.method_activity_methodvideo_detail);
  }
}
