/*
 * Holds the eleven views of the moxie_activity_correction_report layout as public final fields,
 * assigned once by the protected constructor. They are a ConstraintLayout, an ImageView, a
 * LinearLayout, four TextViews, a DINTextView, two SuperButtons and a CustomTitleBar. No bindable
 * variables are declared, so the binding carries views only. The static inflate and bind overloads
 * create a binding for the layout or attach one to an existing view. The shorter overloads fill in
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.textview.DINTextView;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

public abstract class MoxieActivityCorrectionReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moxieClTopicInfo;

  @NonNull
  public final ImageView moxieIvScoreBottom;

  @NonNull
  public final LinearLayout moxieLlParagraphRating;

  @NonNull
  public final TextView moxieReportTopicTitle;

  @NonNull
  public final SuperButton moxieSbQueryDetail;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  @NonNull
  public final TextView moxieTvParagraphTitle;

  @NonNull
  public final TextView moxieTvReportFrom;

  @NonNull
  public final DINTextView moxieTvReportScore;

  /**
   * This field is typed SuperButton, not TextView, so the constructor requires a SuperButton in
   * this position.
   */
  @NonNull
  public final SuperButton moxieTvReportTag;

  @NonNull
  public final TextView moxieTvTitle;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass its views in
   * exactly this sequence. If two TextViews are swapped, the code still compiles but text lands in
   * the wrong view.
   */
  protected MoxieActivityCorrectionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moxieClTopicInfo, ImageView moxieIvScoreBottom,
      LinearLayout moxieLlParagraphRating, TextView moxieReportTopicTitle,
      SuperButton moxieSbQueryDetail, CustomTitleBar moxieTitleLayout,
      TextView moxieTvParagraphTitle, TextView moxieTvReportFrom, DINTextView moxieTvReportScore,
      SuperButton moxieTvReportTag, TextView moxieTvTitle) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieClTopicInfo = moxieClTopicInfo;
    this.moxieIvScoreBottom = moxieIvScoreBottom;
    this.moxieLlParagraphRating = moxieLlParagraphRating;
    this.moxieReportTopicTitle = moxieReportTopicTitle;
    this.moxieSbQueryDetail = moxieSbQueryDetail;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvParagraphTitle = moxieTvParagraphTitle;
    this.moxieTvReportFrom = moxieTvReportFrom;
    this.moxieTvReportScore = moxieTvReportScore;
    this.moxieTvReportTag = moxieTvReportTag;
    this.moxieTvTitle = moxieTvTitle;
  }

  @NonNull
  public static MoxieActivityCorrectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root as well as bound. With a null
    // root it stays detached.
    return ViewDataBinding.<MoxieActivityCorrectionReportBinding>inflateInternal(inflater, R.layout.moxie_activity_correction_report, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityCorrectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityCorrectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<MoxieActivityCorrectionReportBinding>inflateInternal(inflater, R.layout.moxie_activity_correction_report, null, false, component);
  }

  public static MoxieActivityCorrectionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityCorrectionReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind builds for the view. The cast
    // relies on that id being this layout's.
    return (MoxieActivityCorrectionReportBinding)bind(component, view, R.layout.moxie_activity_correction_report);
  }
}
