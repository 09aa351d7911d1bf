/*
 * Declares the handles for the answer bottom view layout (an agree button, a picture list and two
 * text views) along with static factories that inflate or bind that layout. The overloads without
 * a component fall through to the deprecated ones with DataBindingUtil's default component. Those
 * pass R.layout.answer_bottom_view to the superclass helpers. No bindable variable is declared, so
 * a binding of this type only exposes its views.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_modelessay.R;

public abstract class AnswerBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btAgree;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAgreeNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view fields are final and set once here, in the order the subclass passes them.
   */
  protected AnswerBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btAgree, RecyclerView rvPicture, TextView tvAgreeNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.rvPicture = rvPicture;
    this.tvAgreeNumber = tvAgreeNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AnswerBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding for the layout
    // itself is returned.
    return ViewDataBinding.<AnswerBottomViewBinding>inflateInternal(inflater, R.layout.answer_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerBottomViewBinding>inflateInternal(inflater, R.layout.answer_bottom_view, null, false, component);
  }

  public static AnswerBottomViewBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the binding class for view; the cast assumes view was
    // inflated from answer_bottom_view.
    return (AnswerBottomViewBinding)bind(component, view, R.layout.answer_bottom_view);
  }
}
