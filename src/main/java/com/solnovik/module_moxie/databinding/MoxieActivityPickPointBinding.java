/*
 * Declares the three views of the pick point layout, the moxieIvPickpointImg image, the
 * moxieSbPickpointExplain button and the title bar, with no bindable variables. The constructor
 * assigns them once. The static helpers either inflate R.layout.moxie_activity_pick_point or bind
 * an existing view of it, and the short overloads supply DataBindingUtil's default component.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_moxie.R;

/**
 * Binding for moxie_activity_pick_point: title bar, the underlining introduction image and the
 * explain button.
 */
public abstract class MoxieActivityPickPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moxieIvPickpointImg;

  @NonNull
  public final SuperButton moxieSbPickpointExplain;

  @NonNull
  public final CustomTitleBar moxieTitleLayout;

  protected MoxieActivityPickPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moxieIvPickpointImg,
      SuperButton moxieSbPickpointExplain,
      CustomTitleBar moxieTitleLayout) {
    // The field count tells the base class how many observable fields the subclass tracks, and the
    // three views are fixed after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieIvPickpointImg = moxieIvPickpointImg;
    this.moxieSbPickpointExplain = moxieSbPickpointExplain;
    this.moxieTitleLayout = moxieTitleLayout;
  }

  @NonNull
  public static MoxieActivityPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a root but attachToRoot false, the root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_pick_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal and returns the binding tied to the new root
    // view.
    return ViewDataBinding.<MoxieActivityPickPointBinding>inflateInternal(inflater, R.layout.moxie_activity_pick_point, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieActivityPickPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_activity_pick_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieActivityPickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same inflation with no parent and no attaching, so the caller places the returned
    // root.
    return ViewDataBinding.<MoxieActivityPickPointBinding>inflateInternal(inflater, R.layout.moxie_activity_pick_point, null, false, component);
  }

  public static MoxieActivityPickPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieActivityPickPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id rather than inflating a new one.
    return (MoxieActivityPickPointBinding)bind(component, view, R.layout.moxie_activity_pick_point);
  }
}
