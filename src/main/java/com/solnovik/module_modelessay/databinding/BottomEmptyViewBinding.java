/*
 * Wraps the bottom empty view layout, whose root LinearLayout is itself the llEmpty view, so both
 * fields always refer to the same object.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

public final class BottomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private BottomEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root; the view is added to parent only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEmptyViewBinding bind(@NonNull View rootView) {
    // Checked here because no id lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is llEmpty; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new BottomEmptyViewBinding((LinearLayout) rootView, llEmpty);
  }
}
