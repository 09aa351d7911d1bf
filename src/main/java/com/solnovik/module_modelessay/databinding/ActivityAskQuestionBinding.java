/*
 * Keeps final references to the tab strip, the title bar and the pager of activity_ask_question,
 * and provides static factories to inflate that layout or attach to an existing view of it. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * twin, which passes the layout id to ViewDataBinding; the four-argument inflate decides
 * attachment, while the two-argument one never attaches.
 */
package com.solnovik.module_modelessay.databinding;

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
import com.solnovik.module_modelessay.R;

/**
 * Base binding for activity_ask_question: the answered/pending/collected tabs and their pager.
 */
public abstract class ActivityAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nothing here links the TabLayout to the ViewPager; they are stored as two separate fields.
   */
  protected ActivityAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      CustomTitleBar titlebar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityAskQuestionBinding>inflateInternal(inflater, R.layout.activity_ask_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskQuestionBinding>inflateInternal(inflater, R.layout.activity_ask_question, null, false, component);
  }

  public static ActivityAskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated rather than creating new views; the cast assumes the
    // view came from activity_ask_question.
    return (ActivityAskQuestionBinding)bind(component, view, R.layout.activity_ask_question);
  }
}
