/*
 * Typed view handle for the moxie_activity_big_essay layout. Eleven views found by id are kept as
 * final fields, and three variables (a title string, an int type and a boolean status) are stored
 * here for the concrete subclass to apply. Each setter is left abstract, so the subclass decides
 * which views a change refreshes, while the getters read the stored fields directly. The static
 * inflate and bind methods build or wrap the view tree, using the default binding component unless
 * one is given.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.R;

public abstract class MoxieActivityBigEssayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moxieClParagraphAll;

  @NonNull
  public final ConstraintLayout moxieClParagraphTemplate;

  @NonNull
  public final FrameLayout moxieFlCover;

  @NonNull
  public final FrameLayout moxieFlVideo;

  @NonNull
  public final ImageView moxieIvCover;

  @NonNull
  public final ImageView moxieIvParagraphAllIcon;

  @NonNull
  public final ImageView moxieIvParagraphTemplateIcon;

  @NonNull
  public final ImageView moxieIvVideoPlay;

  @NonNull
  public final TextView moxieTvAllTitle;

  @NonNull
  public final TextView moxieTvTemplateTitle;

  @NonNull
  public final View moxieVZz;

  /**
   * The page's own title text, shown by the subclass in a text view; it is null until set.
   */
  @Bindable
  protected String mMyTitle;

  /**
   * Chooses between two variants of the page: the subclass treats 1 as one case and every other
   * value as the other. It is 0 until set.
   */
  @Bindable
  protected int mType;

  /**
   * Defaults to false and is only held here; getStatus reads it back.
   */
  @Bindable
  protected boolean mStatus;

  /**
   * The views are passed in field order, already located by the subclass from its bindings array.
   */
  protected MoxieActivityBigEssayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moxieClParagraphAll,
      ConstraintLayout moxieClParagraphTemplate, FrameLayout moxieFlCover, FrameLayout moxieFlVideo,
      ImageView moxieIvCover, ImageView moxieIvParagraphAllIcon,
      ImageView moxieIvParagraphTemplateIcon, ImageView moxieIvVideoPlay, TextView moxieTvAllTitle,
      TextView moxieTvTemplateTitle, View moxieVZz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieClParagraphAll = moxieClParagraphAll;
    this.moxieClParagraphTemplate = moxieClParagraphTemplate;
    this.moxieFlCover = moxieFlCover;
    this.moxieFlVideo = moxieFlVideo;
    this.moxieIvCover = moxieIvCover;
    this.moxieIvParagraphAllIcon = moxieIvParagraphAllIcon;
    this.moxieIvParagraphTemplateIcon = moxieIvParagraphTemplateIcon;
    this.moxieIvVideoPlay = moxieIvVideoPlay;
    this.moxieTvAllTitle = moxieTvAllTitle;
    this.moxieTvTemplateTitle = moxieTvTemplateTitle;
    this.moxieVZz = moxieVZz;
  }

  public abstract void setMyTitle(@Nullable String myTitle);

  @Nullable
  public String getMyTitle() {
    return mMyTitle;
  }

  /**
   * Implementations mark the type dirty, so the method title, cover image and template title are
   * worked out again.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setStatus(boolean status);

  public boolean getStatus() {
    return mStatus;
  }

  @NonNull
  public static MoxieActivityBigEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityBigEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.inflate, and the layout id fixes
    // which view tree is built.
    return ViewDataBinding.<MoxieActivityBigEssayBinding>inflateInternal(inflater, R.layout.moxie_activity_big_essay, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityBigEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieActivityBigEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller adds the returned root view.
    return ViewDataBinding.<MoxieActivityBigEssayBinding>inflateInternal(inflater, R.layout.moxie_activity_big_essay, null, false, component);
  }

  public static MoxieActivityBigEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieActivityBigEssayBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoxieActivityBigEssayBinding)bind(component, view, R.layout.moxie_activity_big_essay);
  }
}
