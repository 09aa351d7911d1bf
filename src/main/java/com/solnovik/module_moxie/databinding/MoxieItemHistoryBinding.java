/*
 * Declares the views of one history row and the ways to obtain a binding for the
 * moxie_item_history layout. Every inflate and bind overload ends in the data-binding library,
 * which creates the binding and hands each view to the constructor. Callers then pass a
 * MoxieHistoryBean through setHistory, the subclass writes the row's texts and red dot from it,
 * and getHistory returns the last bean set.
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
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.MoxieHistoryBean;

/**
 * Binding for one big-essay history row (moxie_item_history): topic, exam, date, status (HTML)
 * and the red dot of an unread report.
 */
public abstract class MoxieItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView moxieTvHistoryDate;

  @NonNull
  public final TextView moxieTvHistoryFrom;

  @NonNull
  public final TextView moxieTvHistoryStatus;

  @NonNull
  public final TextView moxieTvHistoryTitle;

  @NonNull
  public final View moxieVRedDot;

  @Bindable
  protected MoxieHistoryBean mHistory;

  protected MoxieItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moxieTvHistoryDate,
      TextView moxieTvHistoryFrom,
      TextView moxieTvHistoryStatus,
      TextView moxieTvHistoryTitle,
      View moxieVRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTvHistoryDate = moxieTvHistoryDate;
    this.moxieTvHistoryFrom = moxieTvHistoryFrom;
    this.moxieTvHistoryStatus = moxieTvHistoryStatus;
    this.moxieTvHistoryTitle = moxieTvHistoryTitle;
    this.moxieVRedDot = moxieVRedDot;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the views change on the next binding
   * pass rather than inside this call; passing null leaves every text unset and hides the red dot.
   */
  public abstract void setHistory(@Nullable MoxieHistoryBean history);

  @Nullable
  public MoxieHistoryBean getHistory() {
    return mHistory;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller adds the returned root
   * itself, while root still supplies layout params for inflation.
   */
  @NonNull
  public static MoxieItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach inflateInternal with the history layout id; component
    // may be null and is passed on for custom binding adapters.
    return ViewDataBinding.<MoxieItemHistoryBinding>inflateInternal(inflater, R.layout.moxie_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieItemHistoryBinding>inflateInternal(inflater, R.layout.moxie_item_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from moxie_item_history, for example a recycled list row.
   */
  public static MoxieItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from the history layout.
    return (MoxieItemHistoryBinding)bind(component, view, R.layout.moxie_item_history);
  }
}
