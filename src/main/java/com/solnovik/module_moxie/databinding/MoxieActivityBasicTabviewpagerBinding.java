/*
 * Typed view handle for the moxie_activity_basic_tabviewpager layout. The five views that have ids
 * are held as final fields, and one String variable, the activity title, is stored for a concrete
 * subclass to push into the title bar. The static inflate methods create the views and the binding
 * together, while bind wraps a view that is already inflated. Each factory falls back to the
 * default binding component when none is passed.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

public abstract class MoxieActivityBasicTabviewpagerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout moxieBasicTabLayout;

  @NonNull
  public final ViewPager moxieBasicViewPager;

  @NonNull
  public final ImageView moxieIvTablayoutRight;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final RelativeLayout rlMoxieBasicTabLayout;

  /**
   * Only the subclass setter writes this field and getActivityTitle reads it back; it is null
   * until a title is set.
   */
  @Bindable
  protected String mActivityTitle;

  /**
   * _localFieldCount is the number of observable objects the binding listens to; the subclass
   * passes 0. The views arrive already located by the subclass.
   */
  protected MoxieActivityBasicTabviewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout moxieBasicTabLayout, ViewPager moxieBasicViewPager,
      ImageView moxieIvTablayoutRight, CustomTitleBar moxieTitleLayout,
      RelativeLayout rlMoxieBasicTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieBasicTabLayout = moxieBasicTabLayout;
    this.moxieBasicViewPager = moxieBasicViewPager;
    this.moxieIvTablayoutRight = moxieIvTablayoutRight;
    this.moxieTitleLayout = moxieTitleLayout;
    this.rlMoxieBasicTabLayout = rlMoxieBasicTabLayout;
  }

  /**
   * Implementations store the title, mark it dirty and schedule a rebind, so the title bar is
   * updated on the next binding pass.
   */
  public abstract void setActivityTitle(@Nullable String activityTitle);

  @Nullable
  public String getActivityTitle() {
    return mActivityTitle;
  }

  @NonNull
  public static MoxieActivityBasicTabviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the parent only when attachToRoot is true; with a null root no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityBasicTabviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets an explicit binding component supply adapters in place of the
    // default one.
    return ViewDataBinding.<MoxieActivityBasicTabviewpagerBinding>inflateInternal(inflater, R.layout.moxie_activity_basic_tabviewpager, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityBasicTabviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityBasicTabviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieActivityBasicTabviewpagerBinding>inflateInternal(inflater, R.layout.moxie_activity_basic_tabviewpager, null, false, component);
  }

  public static MoxieActivityBasicTabviewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityBasicTabviewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (MoxieActivityBasicTabviewpagerBinding)bind(component, view, R.layout.moxie_activity_basic_tabviewpager);
  }
}
