/*
 * Exposes typed handles for the essay practice tab's views and a bindable view-model slot. The
 * views are the top bar, the calendar icon, the refresh layout, the banner and two RecyclerViews.
 * The concrete subclass supplies the views once in the constructor and implements setViewModel.
 * getViewModel returns whatever was last stored, or null before any call. The static inflate and
 * bind overloads create or attach the binding for R.layout.moxie_fragment_index, and the overloads
 * without a component forward DataBindingUtil's default one.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.ui.index.viewmodel.MoxieIndexViewModel;
import com.youth.banner.Banner;

/**
 * Binding for moxie_fragment_index (the essay practice tab): top bar, banner, exam list and
 * model essays inside the refresh layout. The view model is held for the layout and not read by
 * any expression.
 */
public abstract class MoxieFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner moxieIndexBanner;

  @NonNull
  public final ImageView moxieIvCalendar;

  @NonNull
  public final RelativeLayout moxieLlTop;

  /**
   * Typed as the lib_view refresh class, so its own refresh methods are reachable without a cast.
   */
  @NonNull
  public final AutoSmartRefreshLayout moxieRefreshIndex;

  /**
   * Neither list gets an adapter or layout manager from this binding; the caller must set both.
   */
  @NonNull
  public final RecyclerView moxieRvModelessay;

  @NonNull
  public final RecyclerView moxieRvTopic;

  @Bindable
  protected MoxieIndexViewModel mViewModel;

  protected MoxieFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner moxieIndexBanner,
      ImageView moxieIvCalendar,
      RelativeLayout moxieLlTop,
      AutoSmartRefreshLayout moxieRefreshIndex,
      RecyclerView moxieRvModelessay,
      RecyclerView moxieRvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieIndexBanner = moxieIndexBanner;
    this.moxieIvCalendar = moxieIvCalendar;
    this.moxieLlTop = moxieLlTop;
    this.moxieRefreshIndex = moxieRefreshIndex;
    this.moxieRvModelessay = moxieRvModelessay;
    this.moxieRvTopic = moxieRvTopic;
  }

  /**
   * Abstract, so the subclass decides whether storing the model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MoxieIndexViewModel viewModel);

  @Nullable
  public MoxieIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoxieFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the matching binding cast to this type.
    return ViewDataBinding.<MoxieFragmentIndexBinding>inflateInternal(inflater, R.layout.moxie_fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_fragment_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<MoxieFragmentIndexBinding>inflateInternal(inflater, R.layout.moxie_fragment_index, null, false, component);
  }

  public static MoxieFragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a moxie_fragment_index inflation for this cast to
    // hold.
    return (MoxieFragmentIndexBinding)bind(component, view, R.layout.moxie_fragment_index);
  }
}
