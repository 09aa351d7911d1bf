/*
 * Exposes the three views of activity_question and offers static factories for that layout. Each
 * inflate overload without a component supplies DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_question. bind goes through
 * ViewDataBinding.bind with the same id.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.edittext.LimitNumEditText;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_modelessay.R;

/**
 * Base binding for activity_question: the title bar (submit on the right) and the question box.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  /**
   * The input box for the question text; the view type is LimitNumEditText.
   */
  @NonNull
  public final LimitNumEditText editContent;

  /**
   * The bar at the top of the screen.
   */
  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * A plain View, with no type beyond View required.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are stored in declaration order; _localFieldCount is the count of observed fields.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitNumEditText editContent,
      CustomTitleBar titlebar,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.titlebar = titlebar;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the inflated views are added to root, which may be null only when not
   * attaching.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  /**
   * For a view already inflated from activity_question; the lookup is keyed by that layout id.
   */
  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
