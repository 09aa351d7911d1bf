/*
 * Binding base for the moxie_item_smallessay_history layout. It exposes the SuperButton tag, the
 * date, status and title text views, and the MoxieHistoryBean they display. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind attaches to a view already inflated
 * from that layout. setHistory is abstract; the subclass stores the bean and schedules the view
 * update.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.MoxieHistoryBean;

public abstract class MoxieItemSmallessayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton moxieSbTag;

  @NonNull
  public final TextView moxieTvHistoryDate;

  @NonNull
  public final TextView moxieTvHistoryStatus;

  @NonNull
  public final TextView moxieTvHistoryTitle;

  /**
   * History entry shown by the row. It is null until setHistory is called, and getHistory returns
   * it as stored.
   */
  @Bindable
  protected MoxieHistoryBean mHistory;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding will watch.
   */
  protected MoxieItemSmallessayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton moxieSbTag, TextView moxieTvHistoryDate,
      TextView moxieTvHistoryStatus, TextView moxieTvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieSbTag = moxieSbTag;
    this.moxieTvHistoryDate = moxieTvHistoryDate;
    this.moxieTvHistoryStatus = moxieTvHistoryStatus;
    this.moxieTvHistoryTitle = moxieTvHistoryTitle;
  }

  public abstract void setHistory(@Nullable MoxieHistoryBean history);

  @Nullable
  public MoxieHistoryBean getHistory() {
    return mHistory;
  }

  @NonNull
  public static MoxieItemSmallessayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemSmallessayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent only for layout params unless attachToRoot is true, in which case the view
    // is also added to it.
    return ViewDataBinding.<MoxieItemSmallessayHistoryBinding>inflateInternal(inflater, R.layout.moxie_item_smallessay_history, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemSmallessayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemSmallessayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<MoxieItemSmallessayHistoryBinding>inflateInternal(inflater, R.layout.moxie_item_smallessay_history, null, false, component);
  }

  public static MoxieItemSmallessayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieItemSmallessayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of moxie_item_smallessay_history for the cast to the binding type
    // to hold.
    return (MoxieItemSmallessayHistoryBinding)bind(component, view, R.layout.moxie_item_smallessay_history);
  }
}
