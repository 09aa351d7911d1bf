/*
 * Declares the binding type for the moxie_view_topic_box layout, holding its indicator
 * LinearLayout and its ViewPager as final fields set once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, while the bind overloads
 * attach to a view that was already inflated. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and pass on to the overload that takes one.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.module_moxie.R;

public abstract class MoxieViewTopicBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moxieLlIndicator;

  @NonNull
  public final ViewPager moxieTopicViewpager;

  /**
   * Subclasses pass in views already located in the inflated hierarchy, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected MoxieViewTopicBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moxieLlIndicator, ViewPager moxieTopicViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieLlIndicator = moxieLlIndicator;
    this.moxieTopicViewpager = moxieTopicViewpager;
  }

  @NonNull
  public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_topic_box, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoxieViewTopicBoxBinding>inflateInternal(inflater, R.layout.moxie_view_topic_box, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_topic_box, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieViewTopicBoxBinding>inflateInternal(inflater, R.layout.moxie_view_topic_box, null, false, component);
  }

  public static MoxieViewTopicBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieViewTopicBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from moxie_view_topic_box.
    return (MoxieViewTopicBoxBinding)bind(component, view, R.layout.moxie_view_topic_box);
  }
}
