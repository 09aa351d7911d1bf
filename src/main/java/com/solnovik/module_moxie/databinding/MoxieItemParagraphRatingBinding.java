/*
 * Declares the three views of one paragraph rating row and the ways to obtain a binding for the
 * moxie_item_paragraph_rating layout. The layout has no variables, so nothing here sets values:
 * callers fill the RatingBar and both texts directly through the public fields after inflate or
 * bind.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.module_moxie.R;

/**
 * Binding for one paragraph rating of the correction report (moxie_item_paragraph_rating).
 */
public abstract class MoxieItemParagraphRatingBinding extends ViewDataBinding {
  /**
   * Shows the paragraph's rating; callers set its value themselves because no binding expression
   * writes it.
   */
  @NonNull
  public final RatingBar moxieRbRating;

  /**
   * Status text next to the rating, filled by the caller.
   */
  @NonNull
  public final TextView moxieTvParagraphRatingStatus;

  /**
   * Paragraph title, filled by the caller.
   */
  @NonNull
  public final TextView moxieTvParagraphTitle;

  /**
   * Receives the views already located by the subclass; the order of arguments is rating bar,
   * status, title.
   */
  protected MoxieItemParagraphRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar moxieRbRating,
      TextView moxieTvParagraphRatingStatus,
      TextView moxieTvParagraphTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieRbRating = moxieRbRating;
    this.moxieTvParagraphRatingStatus = moxieTvParagraphRatingStatus;
    this.moxieTvParagraphTitle = moxieTvParagraphTitle;
  }

  @NonNull
  public static MoxieItemParagraphRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the caller attaches the returned
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_paragraph_rating, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemParagraphRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach inflateInternal with this layout id and the optional
    // component.
    return ViewDataBinding.<MoxieItemParagraphRatingBinding>inflateInternal(inflater, R.layout.moxie_item_paragraph_rating, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemParagraphRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_paragraph_rating, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemParagraphRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieItemParagraphRatingBinding>inflateInternal(inflater, R.layout.moxie_item_paragraph_rating, null, false, component);
  }

  /**
   * Wraps a view already inflated from moxie_item_paragraph_rating.
   */
  public static MoxieItemParagraphRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieItemParagraphRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from this layout.
    return (MoxieItemParagraphRatingBinding)bind(component, view, R.layout.moxie_item_paragraph_rating);
  }
}
