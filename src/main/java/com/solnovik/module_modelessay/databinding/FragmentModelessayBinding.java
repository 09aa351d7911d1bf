/*
 * Declares the views and the click-handler variable of the model essay fragment layout, along with
 * static factories to inflate or bind it. The views include a refresh layout, a list with
 * empty-state support, a toolbar and two text views with left drawables. The overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which call the
 * superclass helpers with R.layout.fragment_modelessay. Views are fixed at construction, and
 * mClick is the only state that changes: it is written through the abstract setClick and read by
 * getClick.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.lib_view.textview.DrawableLeftTextView;
import com.solnovik.module_modelessay.R;
import com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment;

public abstract class FragmentModelessayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DrawableLeftTextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableLeftTextView tvUpload;

  @Bindable
  protected GoodModelEssayFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to the superclass; each remaining argument becomes the final view field
   * of the same name.
   */
  protected FragmentModelessayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl1, ImageView iv1, LinearLayout llEmpty, LinearLayout llLayout,
      RecyclerViewEmptySupport recyclerView, AutoSmartRefreshLayout refreshLayout, Toolbar toolbar,
      DrawableLeftTextView tvAnswer, TextView tvTitle, DrawableLeftTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.iv1 = iv1;
    this.llEmpty = llEmpty;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Left to the subclass, which decides how a new handler reaches the layout.
   */
  public abstract void setClick(@Nullable GoodModelEssayFragment.ProxyClick Click);

  @Nullable
  public GoodModelEssayFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentModelessayBinding>inflateInternal(inflater, R.layout.fragment_modelessay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelessayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelessayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout root's params are not resolved against any parent.
    return ViewDataBinding.<FragmentModelessayBinding>inflateInternal(inflater, R.layout.fragment_modelessay, null, false, component);
  }

  public static FragmentModelessayBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelessayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes view was inflated from
    // fragment_modelessay.
    return (FragmentModelessayBinding)bind(component, view, R.layout.fragment_modelessay);
  }
}
