/*
 * Abstract binding that exposes the five views of the list layout as final fields; the Impl
 * subclass passes them to the constructor from its mapped slots. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.commonview_fragment_list, and bind ends in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.solnovik.lib_commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_commonview.R;
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;

/**
 * Binding for R.layout.commonview_fragment_list: a refreshable list with an empty state (image and
 * text in a scroll view that the list shows while it has no rows). The layout declares no
 * variables.
 */
public abstract class CommonviewFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonviewIvEmpty;

  /**
   * The list itself, from slot 1.
   */
  @NonNull
  public final RecyclerViewEmptySupport commonviewRecyclerview;

  /**
   * The root of the layout, passed from slot 0.
   */
  @NonNull
  public final AutoSmartRefreshLayout commonviewRefreshLayout;

  @NonNull
  public final NestedScrollView commonviewSvEmpty;

  @NonNull
  public final TextView commonviewTvEmpty;

  /**
   * Views arrive in alphabetical order of field name, not in slot order: the Impl passes slots 3,
   * 1, 0, 2 and 4.
   */
  protected CommonviewFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonviewIvEmpty,
      RecyclerViewEmptySupport commonviewRecyclerview,
      AutoSmartRefreshLayout commonviewRefreshLayout, NestedScrollView commonviewSvEmpty,
      TextView commonviewTvEmpty) {
    // _localFieldCount sizes the table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonviewIvEmpty = commonviewIvEmpty;
    this.commonviewRecyclerview = commonviewRecyclerview;
    this.commonviewRefreshLayout = commonviewRefreshLayout;
    this.commonviewSvEmpty = commonviewSvEmpty;
    this.commonviewTvEmpty = commonviewTvEmpty;
  }

  @NonNull
  public static CommonviewFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component is taken as an Object and handed to inflateInternal with this
    // layout id.
    return ViewDataBinding.<CommonviewFragmentListBinding>inflateInternal(inflater, R.layout.commonview_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonviewFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonviewFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonviewFragmentListBinding>inflateInternal(inflater, R.layout.commonview_fragment_list, null, false, component);
  }

  public static CommonviewFragmentListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonviewFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a commonview_fragment_list layout.
    return (CommonviewFragmentListBinding)bind(component, view, R.layout.commonview_fragment_list);
  }
}
