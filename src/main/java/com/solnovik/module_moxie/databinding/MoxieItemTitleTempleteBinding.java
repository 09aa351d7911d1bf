/*
 * Binding base for the moxie_item_title_templete layout. It exposes one child view, the arrow
 * ImageView, plus a bindable EssayTitleBean. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.inflateInternal
 * with the layout id. bind attaches to a view already inflated from that layout. setTitleTemplete
 * is abstract; a subclass decides how the bean reaches the views.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.EssayTitleBean;

public abstract class MoxieItemTitleTempleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Bean bound to the row; null until setTitleTemplete stores it, and getTitleTemplete returns it
   * unchanged.
   */
  @Bindable
  protected EssayTitleBean mTitleTemplete;

  /**
   * Receives the arrow view already found by the subclass. _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected MoxieItemTitleTempleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  /**
   * Implementations store the bean in mTitleTemplete, where getTitleTemplete reads it.
   */
  public abstract void setTitleTemplete(@Nullable EssayTitleBean titleTemplete);

  @Nullable
  public EssayTitleBean getTitleTemplete() {
    return mTitleTemplete;
  }

  @NonNull
  public static MoxieItemTitleTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemTitleTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<MoxieItemTitleTempleteBinding>inflateInternal(inflater, R.layout.moxie_item_title_templete, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemTitleTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoxieItemTitleTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so parent layout params do not apply.
    return ViewDataBinding.<MoxieItemTitleTempleteBinding>inflateInternal(inflater, R.layout.moxie_item_title_templete, null, false, component);
  }

  public static MoxieItemTitleTempleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoxieItemTitleTempleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of moxie_item_title_templete for the cast to succeed.
    return (MoxieItemTitleTempleteBinding)bind(component, view, R.layout.moxie_item_title_templete);
  }
}
