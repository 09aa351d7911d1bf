/*
 * Declares the view handles and the click-handler variable for the upload screen layout, along
 * with static factories that build a binding for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.activity_upload. Every view field is final and filled once by the constructor
 * a concrete subclass calls. mClick is the only state that changes: it is written through the
 * abstract setClick and read by getClick.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.lib_view.edittext.LimitNumEditText;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_modelessay.R;
import com.solnovik.module_modelessay.view.activity.UploadEssayActivity;
import com.solnovik.module_modelessay.widget.KeyBackObservableEditText;

public abstract class ActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final LimitNumEditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final KeyBackObservableEditText mInput;

  @NonNull
  public final LinearLayout mMainContainer;

  @NonNull
  public final LinearLayout mPlaceHolder;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView rvBottom;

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

  @Bindable
  protected UploadEssayActivity.ProxyClick mClick;

  /**
   * The views are only stored here; _localFieldCount goes to the superclass, and each remaining
   * argument becomes the field of the same name.
   */
  protected ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, LimitNumEditText editContent, EditText editTitle,
      KeyBackObservableEditText mInput, LinearLayout mMainContainer, LinearLayout mPlaceHolder,
      ImageView photo, RecyclerView rvBottom, View statusBarView, CustomTitleBar titlebar,
      TextView tvChoose, TextView tvSubTitle, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.mInput = mInput;
    this.mMainContainer = mMainContainer;
    this.mPlaceHolder = mPlaceHolder;
    this.photo = photo;
    this.rvBottom = rvBottom;
    this.statusBarView = statusBarView;
    this.titlebar = titlebar;
    this.tvChoose = tvChoose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * ActivityUploadBindingImpl implements this by storing the handler, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setClick(@Nullable UploadEssayActivity.ProxyClick Click);

  @Nullable
  public UploadEssayActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the return value is still the
    // binding for the layout itself.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's params from the XML are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, component);
  }

  public static ActivityUploadBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view; the cast assumes
    // view came from activity_upload.
    return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
  }
}
