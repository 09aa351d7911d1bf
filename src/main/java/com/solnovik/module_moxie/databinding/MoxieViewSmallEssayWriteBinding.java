/*
 * Exposes the small-essay editor layout as four typed view fields, plus factory methods that
 * inflate it or attach to an inflated copy. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with R.layout.moxie_view_small_essay_write. bind(View) forwards
 * in the same way to the lookup keyed by that layout. No bindable variables are declared, so text,
 * counts and click handling on these views are left to the code that holds the binding.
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
import com.solnovik.module_moxie.R;

/**
 * Binding for the small-essay editor panel (moxie_view_small_essay_write): editor, count, zoom
 * and camera (OCR) entries.
 */
public abstract class MoxieViewSmallEssayWriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText moxieEtAnswer;

  @NonNull
  public final ImageView moxieIvPhoto;

  @NonNull
  public final ImageView moxieIvZoom;

  @NonNull
  public final TextView moxieTvCount;

  /**
   * The subclass passes the views in this parameter order from its own slot array, so adding a
   * view field means changing both constructors.
   */
  protected MoxieViewSmallEssayWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText moxieEtAnswer,
      ImageView moxieIvPhoto,
      ImageView moxieIvZoom,
      TextView moxieTvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieEtAnswer = moxieEtAnswer;
    this.moxieIvPhoto = moxieIvPhoto;
    this.moxieIvZoom = moxieIvZoom;
    this.moxieTvCount = moxieTvCount;
  }

  /**
   * root may be null only when attachToRoot is false, since there is then nothing to attach to.
   */
  @NonNull
  public static MoxieViewSmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_small_essay_write, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewSmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoxieViewSmallEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_view_small_essay_write, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent; the caller adds the root view to a container later.
   */
  @NonNull
  public static MoxieViewSmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_view_small_essay_write, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieViewSmallEssayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieViewSmallEssayWriteBinding>inflateInternal(inflater, R.layout.moxie_view_small_essay_write, null, false, component);
  }

  /**
   * The view must be the root of a moxie_view_small_essay_write layout; the lookup is keyed by
   * that layout id.
   */
  public static MoxieViewSmallEssayWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieViewSmallEssayWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the lookup is cast down to this class.
    return (MoxieViewSmallEssayWriteBinding)bind(component, view, R.layout.moxie_view_small_essay_write);
  }
}
