/*
 * Gives the splash screen a typed entry to data binding. The inflate overloads create
 * main_activity_splash through inflateInternal, and the bind overloads attach to a root already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so each pair ends in the same call.
 */
package com.solnovik.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_main.R;

/**
 * Data-binding base for main_activity_splash. The splash binds no views and no variables, and the
 * concrete instance is built by MainActivitySplashBindingImpl.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields, and the splash subclass passes 0.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MainActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  public static MainActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding bind(View view, Object component) {
    // The lookup is keyed by R.layout.main_activity_splash, which is why the cast to this type
    // holds for a view of that layout.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
