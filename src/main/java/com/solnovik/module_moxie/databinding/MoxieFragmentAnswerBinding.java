/*
 * Declares typed handles for the answer page's views and the static ways to obtain them. The
 * inflate overloads either inflate R.layout.moxie_fragment_answer through
 * ViewDataBinding.inflateInternal or, when no component is given, supply DataBindingUtil's default
 * component and forward the call. The bind overloads attach a binding to an existing root view in
 * the same way. The concrete subclass passes the views to the constructor, so all thirteen final
 * fields are fixed once the binding is built, and no field here is marked bindable.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_fragment_answer: analysis, my answer, logic tree and video of one answer.
 */
public abstract class MoxieFragmentAnswerBinding extends ViewDataBinding {
  /**
   * Cover layer above the video frame; no binding expression touches it, so callers set its
   * visibility and content directly.
   */
  @NonNull
  public final FrameLayout moxieFlCover;

  @NonNull
  public final FrameLayout moxieFlVideo;

  @NonNull
  public final ImageView moxieIvLogicalTreeDiagram;

  @NonNull
  public final ImageView moxieIvVideoPlay;

  @NonNull
  public final TextView moxieTvAnswerContent;

  @NonNull
  public final TextView moxieTvAnswerTitle;

  @NonNull
  public final TextView moxieTvAnswerTitleNormal;

  @NonNull
  public final TextView moxieTvLogicalTreeTitle;

  @NonNull
  public final TextView moxieTvMyAnswerContent;

  @NonNull
  public final TextView moxieTvMyAnswerTitle;

  @NonNull
  public final TextView moxieTvVideoTitle;

  /**
   * Typed as a plain View, so only generic View properties are reachable through this handle
   * without a cast.
   */
  @NonNull
  public final View moxieVVideoZz;

  @NonNull
  public final CardView moxieVideoCard;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the answer layout
   * passes 0 because nothing is observed.
   */
  protected MoxieFragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moxieFlCover,
      FrameLayout moxieFlVideo,
      ImageView moxieIvLogicalTreeDiagram,
      ImageView moxieIvVideoPlay,
      TextView moxieTvAnswerContent,
      TextView moxieTvAnswerTitle,
      TextView moxieTvAnswerTitleNormal,
      TextView moxieTvLogicalTreeTitle,
      TextView moxieTvMyAnswerContent,
      TextView moxieTvMyAnswerTitle,
      TextView moxieTvVideoTitle,
      View moxieVVideoZz,
      CardView moxieVideoCard) {
    // The base constructor runs first; then each field is assigned from an argument the subclass
    // has already cast from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieFlCover = moxieFlCover;
    this.moxieFlVideo = moxieFlVideo;
    this.moxieIvLogicalTreeDiagram = moxieIvLogicalTreeDiagram;
    this.moxieIvVideoPlay = moxieIvVideoPlay;
    this.moxieTvAnswerContent = moxieTvAnswerContent;
    this.moxieTvAnswerTitle = moxieTvAnswerTitle;
    this.moxieTvAnswerTitleNormal = moxieTvAnswerTitleNormal;
    this.moxieTvLogicalTreeTitle = moxieTvLogicalTreeTitle;
    this.moxieTvMyAnswerContent = moxieTvMyAnswerContent;
    this.moxieTvMyAnswerTitle = moxieTvMyAnswerTitle;
    this.moxieTvVideoTitle = moxieTvVideoTitle;
    this.moxieVVideoZz = moxieVVideoZz;
    this.moxieVideoCard = moxieVideoCard;
  }

  @NonNull
  public static MoxieFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this the same as the four-argument overload called
    // with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<MoxieFragmentAnswerBinding>inflateInternal(inflater, R.layout.moxie_fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so no parent
    // layout params are applied.
    return ViewDataBinding.<MoxieFragmentAnswerBinding>inflateInternal(inflater, R.layout.moxie_fragment_answer, null, false, component);
  }

  public static MoxieFragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieFragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view and layout id; the view is expected to be the root of a
    // moxie_fragment_answer inflation.
    return (MoxieFragmentAnswerBinding)bind(component, view, R.layout.moxie_fragment_answer);
  }
}
