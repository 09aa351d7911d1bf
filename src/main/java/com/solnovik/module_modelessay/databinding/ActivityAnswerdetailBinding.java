/*
 * Keeps final references to the refresh layout, the RecyclerView and the title bar of
 * activity_answerdetail, and provides static factories to inflate that layout or bind a view
 * already built from it. Factories without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the component-taking overloads, which call ViewDataBinding with this layout's id.
 * Annotations mark the inflate results as non-null and root and component as nullable.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_modelessay.R;

/**
 * Base binding for activity_answerdetail: the title bar with the collect icon and the answer list.
 */
public abstract class ActivityAnswerdetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyQuestion;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Views come from the subclass already cast; the base stores them once and they never change.
   */
  protected ActivityAnswerdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSmartRefreshLayout refreshLayout,
      RecyclerView rvMyQuestion,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMyQuestion = rvMyQuestion;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, also supplies layout params to the inflated root even if it is not
    // attached.
    return ViewDataBinding.<ActivityAnswerdetailBinding>inflateInternal(inflater, R.layout.activity_answerdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAnswerdetailBinding>inflateInternal(inflater, R.layout.activity_answerdetail, null, false, component);
  }

  public static ActivityAnswerdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerdetailBinding)bind(component, view, R.layout.activity_answerdetail);
  }
}
