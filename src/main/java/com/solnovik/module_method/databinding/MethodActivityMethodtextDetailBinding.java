/*
 * Exposes the views of the method_activity_methodtext_detail layout as final fields, plus the
 * nullable ProxyClick handler. Callers get instances from inflate or bind, which fix the layout
 * id. The data-binding runtime then returns the concrete
 * MethodActivityMethodtextDetailBindingImpl, which fills the fields from its bindings array and
 * implements setClick. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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

import com.just.agentweb.AgentWebView;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_method.R;
import com.solnovik.module_method.view.activity.MethodTextDetailActivity;

/**
 * Binding for R.layout.method_activity_methodtext_detail: the text detail views and the bindable
 * click handler, whose addMethod runs when tv_add is tapped.
 */
public abstract class MethodActivityMethodtextDetailBinding extends ViewDataBinding {
  /**
   * Slot 5 in the Impl's bindings array, found by id agentWebView.
   */
  @NonNull
  public final AgentWebView agentWebView;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Slot 1 in the Impl; its click listener is set on the first full rebind, and it forwards each
   * tap to mClick.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Written only through setClick and may be null; while it is null, taps are ignored.
   */
  @Bindable
  protected MethodTextDetailActivity.ProxyClick mClick;

  /**
   * The subclass calls this once, after mapping the views; the view fields are final, so they
   * cannot be swapped later. The Impl passes 0 local fields, as it observes none.
   */
  protected MethodActivityMethodtextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView, CustomTitleBar titlebar, TextView tvAdd, TextView tvName, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
    this.titlebar = titlebar;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The Impl stores the handler in mClick and schedules a rebind; passing null makes later taps on
   * tvAdd do nothing.
   */
  public abstract void setClick(@Nullable MethodTextDetailActivity.ProxyClick click);

  @Nullable
  public MethodTextDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  public static MethodActivityMethodtextDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodtextDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MethodActivityMethodtextDetailBinding>inflateInternal(inflater, R.layout.method_activity_methodtext_detail, root, attachToRoot, component);
  }

  public static MethodActivityMethodtextDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodtextDetailBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodActivityMethodtextDetailBinding>inflateInternal(inflater, R.layout.method_activity_methodtext_detail, null, false, component);
  }

  public static MethodActivityMethodtextDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodActivityMethodtextDetailBinding bind(View view, Object component) {
    return (MethodActivityMethodtextDetailBinding)bind(component, view, R.layout.method_activity_methodtext_detail);
  }
}
