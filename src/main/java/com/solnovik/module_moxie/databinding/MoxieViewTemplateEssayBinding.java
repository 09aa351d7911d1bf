/*
 * Gives typed access to the template essay layout's tab strip and pager, plus static helpers to
 * inflate that layout or bind to an inflated copy. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes a component, which
 * calls inflateInternal or the bind lookup with R.layout.moxie_view_template_essay. A subclass
 * assigns the two fields once in its constructor. Linking the tab strip to the pager and filling
 * the pages are left to the caller.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.solnovik.module_moxie.R;

/**
 * Binding for the model-paragraph panel of the template page (moxie_view_template_essay): its
 * tab strip and pager.
 */
public abstract class MoxieViewTemplateEssayBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout moxieTemplateEssayTabLayout;

  @NonNull
  public final ViewPager moxieTemplateEssayViewPager;

  /**
   * Both views come from the subclass's mapped array; _localFieldCount is 0 there because nothing
   * is observed.
   */
  protected MoxieViewTemplateEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout moxieTemplateEssayTabLayout,
      ViewPager moxieTemplateEssayViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTemplateEssayTabLayout = moxieTemplateEssayTabLayout;
    this.moxieTemplateEssayViewPager = moxieTemplateEssayViewPager;
  }

  /**
   * When attachToRoot is false, root is used only for layout params.
   */
  @NonNull
  public static MoxieViewTemplateEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_template_essay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewTemplateEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoxieViewTemplateEssayBinding>inflateInternal(inflater, R.layout.moxie_view_template_essay, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static MoxieViewTemplateEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_template_essay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewTemplateEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieViewTemplateEssayBinding>inflateInternal(inflater, R.layout.moxie_view_template_essay, null, false, component);
  }

  /**
   * The view has to be the root of moxie_view_template_essay, because the lookup matches on that
   * layout id.
   */
  public static MoxieViewTemplateEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieViewTemplateEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // This narrows the general binding from the lookup to this type.
    return (MoxieViewTemplateEssayBinding)bind(component, view, R.layout.moxie_view_template_essay);
  }
}
