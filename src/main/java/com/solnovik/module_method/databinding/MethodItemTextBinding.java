/*
 * Binds the method_item_text layout: its ConstraintLayout root and two TextViews, one for the
 * study number and one for the title. The inflate overloads create the tree and delegate to bind.
 * bind checks that each child exists before building the holder and throws otherwise. The root is
 * reachable both as getRoot and as constraintlayout.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_method.R;

public final class MethodItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final TextView tvTitle;

  private MethodItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull TextView tvStudyNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.tvStudyNumber = tvStudyNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it. The caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. That way the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.method_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ConstraintLayout without a check, so a layout with a different root
      // type fails here.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      // The lookups run in this order: tv_study_number first, then tv_title. If both are missing,
      // the exception names tv_study_number.
      id = R.id.tv_study_number;
      TextView tvStudyNumber = rootView.findViewById(id);
      if (tvStudyNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MethodItemTextBinding((ConstraintLayout) rootView, constraintlayout, tvStudyNumber,
          tvTitle);
    }
    // Reached only through a break. At that point id is the first child id that findViewById
    // returned null for, and it is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
