/*
 * Holds the views of the activity_modelesaydetail layout as final fields, together with the
 * click-handler variable, and offers static factories that inflate or bind that layout. Each
 * inflate overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that does. That overload hands the layout id to ViewDataBinding.inflateInternal, and
 * bind goes through ViewDataBinding.bind with the same id. The concrete subclass finds the views
 * and implements setClick, while this constructor only stores the views it is given.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_modelessay.R;
import com.solnovik.module_modelessay.view.activity.GoodModelEssayDetailActivity;
import com.solnovik.module_modelessay.widget.IconCountView;

/**
 * Base binding for activity_modelesaydetail: the essay, its counts, the question list and the ask button
 * (bound to the click handler).
 */
public abstract class ActivityModelesaydetailBinding extends ViewDataBinding {
  @NonNull
  public final IconCountView iconComment;

  @NonNull
  public final IconCountView iconPraise;

  @NonNull
  public final IconCountView iconSee;

  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View viewLine;

  @Bindable
  protected GoodModelEssayDetailActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0. The views
   * arrive in declaration order, so swapping two arguments of the same type, such as two of the
   * three IconCountView or the five TextView, would still compile but bind the wrong view.
   */
  protected ActivityModelesaydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconCountView iconComment,
      IconCountView iconPraise,
      IconCountView iconSee,
      AutoSmartRefreshLayout refreshLayout,
      RecyclerView rvQuestion,
      CustomTitleBar titlebar,
      TextView tvAsk,
      TextView tvContent,
      TextView tvSource,
      TextView tvTestTitle,
      TextView tvTitle1,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconComment = iconComment;
    this.iconPraise = iconPraise;
    this.iconSee = iconSee;
    this.refreshLayout = refreshLayout;
    this.rvQuestion = rvQuestion;
    this.titlebar = titlebar;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
    this.tvTestTitle = tvTestTitle;
    this.tvTitle1 = tvTitle1;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the handler, marks it dirty, notifies listeners of the click
   * property and requests a rebind.
   */
  public abstract void setClick(@Nullable GoodModelEssayDetailActivity.ProxyClick Click);

  @Nullable
  public GoodModelEssayDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. root may be null, and then
   * only attachToRoot false makes sense.
   */
  @NonNull
  public static ActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less variant, both keyed by
   * R.layout.activity_modelesaydetail.
   */
  @NonNull
  @Deprecated
  public static ActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelesaydetailBinding>inflateInternal(inflater, R.layout.activity_modelesaydetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing root null and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelesaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModelesaydetailBinding>inflateInternal(inflater, R.layout.activity_modelesaydetail, null, false, component);
  }

  /**
   * For a view already inflated from activity_modelesaydetail; the lookup is keyed by that layout
   * id.
   */
  public static ActivityModelesaydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModelesaydetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this class's own layout id.
    return (ActivityModelesaydetailBinding)bind(component, view, R.layout.activity_modelesaydetail);
  }
}
