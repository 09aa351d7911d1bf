/*
 * Inflates or wraps the personal_fragment_list layout and exposes its refresh container, list and
 * empty-state views as final fields. Every factory passes this layout id to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one. The subclass settles which
 * inflated view fills each field, so refreshLayout can be the root view itself. Callers reach the
 * views only through these fields, after calling inflate or bind.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport;
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout;
import com.solnovik.module_personal.R;

/**
 * Collection list binding: the refresh layout (also the root), the list and its empty state. No variables.
 */
public abstract class PersonalFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final AutoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * All five views arrive already resolved. The parameters are in alphabetical order of field
   * name, so a subclass must pass llEmpty before recyclerView and refreshLayout, whatever their
   * order in the layout.
   */
  protected PersonalFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, LinearLayout llEmpty, RecyclerViewEmptySupport recyclerView, AutoSmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PersonalFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_fragment_list and returns the binding that matches that
    // id.
    return ViewDataBinding.<PersonalFragmentListBinding>inflateInternal(inflater, R.layout.personal_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root refresh layout gets no layout parameters from a container.
    return ViewDataBinding.<PersonalFragmentListBinding>inflateInternal(inflater, R.layout.personal_fragment_list, null, false, component);
  }

  public static PersonalFragmentListBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from personal_fragment_list; a view from another layout yields a
    // different binding type and the cast fails.
    return (PersonalFragmentListBinding)bind(component, view, R.layout.personal_fragment_list);
  }
}
