/*
 * Abstract binding that holds the layout's WebView; the Impl subclass fills it in its constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.lib_commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_commonview.R;

/**
 * Binding for R.layout.commonview_fragment_article_webview: the WebView that shows an article's
 * HTML. The layout declares no variables.
 */
public abstract class CommonviewFragmentArticleWebviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from slot 1 of the Impl's bindings.
   */
  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass the count of observed fields; the Impl passes 0.
   */
  protected CommonviewFragmentArticleWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true and root is set, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonviewFragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.commonview_fragment_article_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonviewFragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.commonview_fragment_article_webview, null, false, component);
  }

  public static CommonviewFragmentArticleWebviewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonviewFragmentArticleWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a commonview_fragment_article_webview layout.
    return (CommonviewFragmentArticleWebviewBinding)bind(component, view, R.layout.commonview_fragment_article_webview);
  }
}
