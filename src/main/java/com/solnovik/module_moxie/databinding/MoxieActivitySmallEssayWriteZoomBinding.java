/*
 * Exposes the enlarged writing layout's views: an EditText for the answer, a count TextView, a
 * photo ImageView and the title bar. There is no bindable variable, so typing, counting and photo
 * handling are left to the code holding the binding. Each factory without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one. Those overloads
 * call inflateInternal or bind with moxie_activity_small_essay_write_zoom. They give back an
 * instance of the concrete subclass, typed as this class.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_activity_small_essay_write_zoom: the enlarged editor with its count and the
 * camera (OCR) entry.
 */
public abstract class MoxieActivitySmallEssayWriteZoomBinding extends ViewDataBinding {
  /**
   * Text typed here is not read back by this binding. Owners read it from the EditText itself.
   */
  @NonNull
  public final EditText moxieEtAnswer;

  @NonNull
  public final ImageView moxieIvPhoto;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  /**
   * The count view is not linked to moxieEtAnswer here. Any updating of it happens outside the
   * binding.
   */
  @NonNull
  public final TextView moxieTvCount;

  /**
   * The arguments come in alphabetical field order. The subclass maps each one from its own slot
   * in the array that mapBindings filled.
   */
  protected MoxieActivitySmallEssayWriteZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText moxieEtAnswer,
      ImageView moxieIvPhoto,
      CustomTitleBar moxieTitleLayout,
      TextView moxieTvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieEtAnswer = moxieEtAnswer;
    this.moxieIvPhoto = moxieIvPhoto;
    this.moxieTitleLayout = moxieTitleLayout;
    this.moxieTvCount = moxieTvCount;
  }

  @NonNull
  public static MoxieActivitySmallEssayWriteZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload so that both inflate paths use one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_small_essay_write_zoom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySmallEssayWriteZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the returned binding's root is still the inflated layout, not the
    // parent.
    return ViewDataBinding.<MoxieActivitySmallEssayWriteZoomBinding>inflateInternal(inflater, R.layout.moxie_activity_small_essay_write_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivitySmallEssayWriteZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_small_essay_write_zoom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivitySmallEssayWriteZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached and without parent layout params. A caller that places it must
    // supply its own.
    return ViewDataBinding.<MoxieActivitySmallEssayWriteZoomBinding>inflateInternal(inflater, R.layout.moxie_activity_small_essay_write_zoom, null, false, component);
  }

  public static MoxieActivitySmallEssayWriteZoomBinding bind(@NonNull View view) {
    // Intended for a view already created from this layout, for example one set as the content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivitySmallEssayWriteZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id. The cast narrows it to this
    // type.
    return (MoxieActivitySmallEssayWriteZoomBinding)bind(component, view, R.layout.moxie_activity_small_essay_write_zoom);
  }
}
