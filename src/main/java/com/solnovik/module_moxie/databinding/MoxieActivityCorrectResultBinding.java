/*
 * Holds the thirteen views of the moxie_activity_correct_result layout as public final fields,
 * assigned once by the protected constructor. They are a title bar, a NestedScrollView, an
 * ImageView, six TextViews, a LinearLayout holding two SuperButtons and a plain View. No bindable
 * variables are declared, so the binding carries views only. The static inflate and bind overloads
 * create a binding for the layout or attach one to an existing view. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

public abstract class MoxieActivityCorrectResultBinding extends ViewDataBinding {
  @NonNull
  public final View moxieBottomLine;

  @NonNull
  public final ImageView moxieIvCorrectResult;

  @NonNull
  public final LinearLayout moxieLlBottomButton;

  @NonNull
  public final NestedScrollView moxieNsvContent;

  @NonNull
  public final SuperButton moxieSbDoubleButtonOne;

  @NonNull
  public final SuperButton moxieSbDoubleButtonTwo;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final TextView moxieTvCorrectResult;

  @NonNull
  public final TextView moxieTvCorrectResultTip;

  @NonNull
  public final TextView moxieTvCorrectStatus;

  @NonNull
  public final TextView moxieTvCorrectTopicFrom;

  @NonNull
  public final TextView moxieTvCorrectTopicTitle;

  @NonNull
  public final TextView moxieTvTrainingDate;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass its views in
   * exactly this sequence. If two views of the same type are swapped, the code still compiles but
   * each field points at the wrong view.
   */
  protected MoxieActivityCorrectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View moxieBottomLine, ImageView moxieIvCorrectResult,
      LinearLayout moxieLlBottomButton, NestedScrollView moxieNsvContent,
      SuperButton moxieSbDoubleButtonOne, SuperButton moxieSbDoubleButtonTwo,
      CustomTitleBar moxieTitleLayout, TextView moxieTvCorrectResult, TextView moxieTvCorrectResultTip,
      TextView moxieTvCorrectStatus, TextView moxieTvCorrectTopicFrom,
      TextView moxieTvCorrectTopicTitle, TextView moxieTvTrainingDate) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieBottomLine = moxieBottomLine;
    this.moxieIvCorrectResult = moxieIvCorrectResult;
    this.moxieLlBottomButton = moxieLlBottomButton;
    this.moxieNsvContent = moxieNsvContent;
    this.moxieSbDoubleButtonOne = moxieSbDoubleButtonOne;
    this.moxieSbDoubleButtonTwo = moxieSbDoubleButtonTwo;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvCorrectResult = moxieTvCorrectResult;
    this.moxieTvCorrectResultTip = moxieTvCorrectResultTip;
    this.moxieTvCorrectStatus = moxieTvCorrectStatus;
    this.moxieTvCorrectTopicFrom = moxieTvCorrectTopicFrom;
    this.moxieTvCorrectTopicTitle = moxieTvCorrectTopicTitle;
    this.moxieTvTrainingDate = moxieTvTrainingDate;
  }

  @NonNull
  public static MoxieActivityCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root as well as bound. With a null
    // root it stays detached.
    return ViewDataBinding.<MoxieActivityCorrectResultBinding>inflateInternal(inflater, R.layout.moxie_activity_correct_result, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<MoxieActivityCorrectResultBinding>inflateInternal(inflater, R.layout.moxie_activity_correct_result, null, false, component);
  }

  public static MoxieActivityCorrectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityCorrectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind builds for the view. The cast
    // relies on that id being this layout's.
    return (MoxieActivityCorrectResultBinding)bind(component, view, R.layout.moxie_activity_correct_result);
  }
}
