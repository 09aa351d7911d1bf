/*
 * Gives typed access to the review page bottom layout and the static ways to get a binding for it,
 * either by inflating the layout or by attaching to a view that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.moxie_view_review_page_bottom;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). Both bind
 * overloads end in the static ViewDataBinding.bind lookup for the same layout. A subclass fills
 * the six view fields once from its mapped view array, and the class declares no bindable
 * variables, so callers configure the buttons and texts themselves.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_moxie.R;

/**
 * Binding for the bottom bar of the review page and its kin (moxie_view_review_page_bottom):
 * analysis and collect entries, one single button or two buttons.
 */
public abstract class MoxieViewReviewPageBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moxieLlBottomButton;

  @NonNull
  public final SuperButton moxieSbDoubleButtonOne;

  @NonNull
  public final SuperButton moxieSbDoubleButtonTwo;

  @NonNull
  public final SuperButton moxieSbSingle;

  @NonNull
  public final TextView moxieTvCollection;

  @NonNull
  public final TextView moxieTvQueryEaborate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MoxieViewReviewPageBottomBindingImpl passes 0.
   */
  protected MoxieViewReviewPageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moxieLlBottomButton,
      SuperButton moxieSbDoubleButtonOne,
      SuperButton moxieSbDoubleButtonTwo,
      SuperButton moxieSbSingle,
      TextView moxieTvCollection,
      TextView moxieTvQueryEaborate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieLlBottomButton = moxieLlBottomButton;
    this.moxieSbDoubleButtonOne = moxieSbDoubleButtonOne;
    this.moxieSbDoubleButtonTwo = moxieSbDoubleButtonTwo;
    this.moxieSbSingle = moxieSbSingle;
    this.moxieTvCollection = moxieTvCollection;
    this.moxieTvQueryEaborate = moxieTvQueryEaborate;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static MoxieViewReviewPageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_review_page_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewReviewPageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoxieViewReviewPageBottomBinding>inflateInternal(inflater, R.layout.moxie_view_review_page_bottom, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root keeps no layout params from a container until a
   * caller adds it to one.
   */
  @NonNull
  public static MoxieViewReviewPageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_review_page_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewReviewPageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieViewReviewPageBottomBinding>inflateInternal(inflater, R.layout.moxie_view_review_page_bottom, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated moxie_view_review_page_bottom layout,
   * because the lookup is keyed by that layout id.
   */
  public static MoxieViewReviewPageBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieViewReviewPageBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general ViewDataBinding, which is narrowed to this type here.
    return (MoxieViewReviewPageBottomBinding)bind(component, view, R.layout.moxie_view_review_page_bottom);
  }
}
