/*
 * Wraps the method_fragment_webview layout, keeping a final reference to its single AgentWebView,
 * and offers static factories that inflate the layout or bind an existing view of it. Overloads
 * without a component argument pass DataBindingUtil's default component on to the overloads that
 * take one, which call ViewDataBinding with this layout's id.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.solnovik.module_method.R;

/**
 * Data-binding base for method_fragment_webview. It exposes only the web view, and the concrete
 * instance is built by MethodFragmentWebviewBindingImpl.
 */
public abstract class MethodFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentWebView;

  /**
   * agentWebView arrives already found in the inflated tree; the base keeps it for the binding's
   * life.
   */
  protected MethodFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
  }

  public static MethodFragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only supplies
    // layout params.
    return ViewDataBinding.<MethodFragmentWebviewBinding>inflateInternal(inflater, R.layout.method_fragment_webview, root, attachToRoot, component);
  }

  public static MethodFragmentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentWebviewBinding inflate(LayoutInflater inflater, Object component) {
    // This overload has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MethodFragmentWebviewBinding>inflateInternal(inflater, R.layout.method_fragment_webview, null, false, component);
  }

  public static MethodFragmentWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodFragmentWebviewBinding bind(View view, Object component) {
    // Cast to this base type; the object returned is the concrete binding made for this layout.
    return (MethodFragmentWebviewBinding)bind(component, view, R.layout.method_fragment_webview);
  }
}
