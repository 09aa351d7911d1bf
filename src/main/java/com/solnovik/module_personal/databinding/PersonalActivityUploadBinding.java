/*
 * Exposes the thirteen views of the personal_activity_upload layout as typed fields. These include
 * two edit fields, two images, a RecyclerView, several labels and the root LinearLayout. The
 * inflate overloads build that layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree already inflated from it. Each route ends in a concrete subclass that locates every
 * view and passes them to the constructor in its fixed parameter order. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.lib_view.edittext.LimitNumEditText;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  /**
   * Typed as the library's LimitNumEditText, so code using it can reach that class's own API
   * beyond a plain EditText.
   */
  @NonNull
  public final LimitNumEditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled from slot 0 of the subclass's mapping, the slot reserved for the root view, so this is
   * the layout's outermost container rather than a nested one.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ImageView photo;

  /**
   * Only the RecyclerView itself is held here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Held as a plain View, so only generic View properties such as height or background can be
   * changed through it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Thirteen views arrive already located by the subclass and are only stored; their order must
   * match the subclass's call exactly, since several share a type and a swap would not fail to
   * compile.
   */
  protected PersonalActivityUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView camera, LimitNumEditText editContent, EditText editTitle,
      LinearLayout llBottom, LinearLayout llLayout, ImageView photo, RecyclerView rvBottom,
      View statusBarView, CustomTitleBar titlebar, TextView tvChoose, TextView tvSubTitle,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.llBottom = llBottom;
    this.llLayout = llLayout;
    this.photo = photo;
    this.rvBottom = rvBottom;
    this.statusBarView = statusBarView;
    this.titlebar = titlebar;
    this.tvChoose = tvChoose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityUploadBinding>inflateInternal(inflater, R.layout.personal_activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached and without parent layout parameters.
    return ViewDataBinding.<PersonalActivityUploadBinding>inflateInternal(inflater, R.layout.personal_activity_upload, null, false, component);
  }

  public static PersonalActivityUploadBinding bind(@NonNull View view) {
    // Uses the default component so both bind entry points converge on one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from personal_activity_upload, because that layout id selects
    // which binding class is built.
    return (PersonalActivityUploadBinding)bind(component, view, R.layout.personal_activity_upload);
  }
}
