/*
 * Holds the article layout's single TextView and the static ways to obtain the binding. The
 * inflate overloads create the view hierarchy from R.layout.moxie_fragment_article through
 * inflateInternal, or forward to that call with DataBindingUtil's default component. The bind
 * overloads attach a binding to an already inflated root view.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_fragment_article: one scrolling article text.
 */
public abstract class MoxieFragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView moxieTvArticle;

  /**
   * The article text view comes from the subclass, already cast from slot 1 of its bindings array.
   */
  protected MoxieFragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moxieTvArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTvArticle = moxieTvArticle;
  }

  @NonNull
  public static MoxieFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<MoxieFragmentArticleBinding>inflateInternal(inflater, R.layout.moxie_fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot set to false.
    return ViewDataBinding.<MoxieFragmentArticleBinding>inflateInternal(inflater, R.layout.moxie_fragment_article, null, false, component);
  }

  public static MoxieFragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieFragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a moxie_fragment_article inflation for the cast to
    // this type to hold.
    return (MoxieFragmentArticleBinding)bind(component, view, R.layout.moxie_fragment_article);
  }
}
