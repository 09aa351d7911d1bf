/*
 * Typed view handle for the moxie_activity_common_tab_viewpage_page layout. Eight views reached by
 * id, among them a tab strip, a view pager, a title bar, a template title row and two frame
 * containers, are held as final fields. One String variable, the title, is kept for a concrete
 * subclass to bind. The static factories either inflate the layout fresh or wrap an existing view,
 * and they use the default binding component when none is supplied.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

public abstract class MoxieActivityCommonTabViewpagePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleTemplate;

  @NonNull
  public final FrameLayout moxieFlBottomButton;

  @NonNull
  public final FrameLayout moxieFlContainer;

  @NonNull
  public final ImageView moxieIvTablayoutRight;

  @NonNull
  public final SlidingTabLayout moxieTabLayout;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final ViewPager moxieViewPager;

  @NonNull
  public final TextView tvTitleTemplate;

  /**
   * Null until setTitle runs; getTitle returns whatever was last stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * The fields are assigned in constructor order, and _localFieldCount counts the observable
   * objects the binding listens to.
   */
  protected MoxieActivityCommonTabViewpagePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitleTemplate, FrameLayout moxieFlBottomButton,
      FrameLayout moxieFlContainer, ImageView moxieIvTablayoutRight, SlidingTabLayout moxieTabLayout,
      CustomTitleBar moxieTitleLayout, ViewPager moxieViewPager, TextView tvTitleTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleTemplate = llTitleTemplate;
    this.moxieFlBottomButton = moxieFlBottomButton;
    this.moxieFlContainer = moxieFlContainer;
    this.moxieIvTablayoutRight = moxieIvTablayoutRight;
    this.moxieTabLayout = moxieTabLayout;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieViewPager = moxieViewPager;
    this.tvTitleTemplate = tvTitleTemplate;
  }

  /**
   * Implementations store the title and schedule a rebind; which views show it is decided there,
   * not here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MoxieActivityCommonTabViewpagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent; passing
    // null skips both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCommonTabViewpagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets a specific binding component supply adapters in place of the
    // default one.
    return ViewDataBinding.<MoxieActivityCommonTabViewpagePageBinding>inflateInternal(inflater, R.layout.moxie_activity_common_tab_viewpage_page, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityCommonTabViewpagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCommonTabViewpagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached.
    return ViewDataBinding.<MoxieActivityCommonTabViewpagePageBinding>inflateInternal(inflater, R.layout.moxie_activity_common_tab_viewpage_page, null, false, component);
  }

  public static MoxieActivityCommonTabViewpagePageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityCommonTabViewpagePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoxieActivityCommonTabViewpagePageBinding)bind(component, view, R.layout.moxie_activity_common_tab_viewpage_page);
  }
}
