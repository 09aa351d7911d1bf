/*
 * Declares the views and the adapter variable of the title-selection dialog layout: a close icon
 * and a RecyclerView. It also has static factories that inflate or bind moxie_dialog_select_title.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the ones that take it. The subclass implements setAdapter and assigns mAdapter to
 * moxieRvTitle on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_dialog_select_title: the close icon and the title list, whose adapter comes
 * from the adapter variable.
 */
public abstract class MoxieDialogSelectTitleBinding extends ViewDataBinding {
  /**
   * The close icon has no binding expression. Click handling is attached by the code that owns the
   * dialog.
   */
  @NonNull
  public final ImageView moxieIvClose;

  @NonNull
  public final RecyclerView moxieRvTitle;

  /**
   * Last value passed to setAdapter, or null if it was never set. getAdapter returns this value,
   * not the list's current adapter.
   */
  @Bindable
  protected BaseDataBindingAdapter mAdapter;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount sizes the base
   * class's observed-field tracking.
   */
  protected MoxieDialogSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moxieIvClose,
      RecyclerView moxieRvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieIvClose = moxieIvClose;
    this.moxieRvTitle = moxieRvTitle;
  }

  /**
   * The implementation shown stores the adapter and requests a rebind. The list receives it on the
   * next pass, not at once.
   */
  public abstract void setAdapter(@Nullable BaseDataBindingAdapter adapter);

  @Nullable
  public BaseDataBindingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MoxieDialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_dialog_select_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieDialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the dialog view
    // is also added to it.
    return ViewDataBinding.<MoxieDialogSelectTitleBinding>inflateInternal(inflater, R.layout.moxie_dialog_select_title, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieDialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_dialog_select_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieDialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a standalone view with no parent, as is usual for a dialog's content.
    return ViewDataBinding.<MoxieDialogSelectTitleBinding>inflateInternal(inflater, R.layout.moxie_dialog_select_title, null, false, component);
  }

  public static MoxieDialogSelectTitleBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieDialogSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this type for moxie_dialog_select_title.
    return (MoxieDialogSelectTitleBinding)bind(component, view, R.layout.moxie_dialog_select_title);
  }
}
