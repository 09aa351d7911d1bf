/*
 * Binds the method_item_video layout, which combines a custom TeacherLayout with three TextViews
 * for content, name and study number under a ConstraintLayout root. inflate creates the tree and
 * bind resolves each child by id. bind returns the holder only when all four children are present;
 * otherwise it throws, naming the missing id. The root is returned by getRoot and is also stored
 * in constraintlayout.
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
import com.solnovik.module_method.widget.TeacherLayout;

public final class MethodItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * This child is the module's own TeacherLayout widget rather than a platform view. Whatever the
   * layout declares under R.id.teacherlayout must be of that type.
   */
  @NonNull
  public final TeacherLayout teacherlayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyNumber;

  private MethodItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull TeacherLayout teacherlayout,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvStudyNumber) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.teacherlayout = teacherlayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStudyNumber = tvStudyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attaching is requested. This keeps
    // the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.method_item_video, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.teacherlayout;
      // The result type of findViewById is inferred from the variable. If a view with this id
      // exists but is not a TeacherLayout, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      TeacherLayout teacherlayout = rootView.findViewById(id);
      if (teacherlayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This lookup runs last, so tv_study_number is reported only if the other three children
      // were all found.
      id = R.id.tv_study_number;
      TextView tvStudyNumber = rootView.findViewById(id);
      if (tvStudyNumber == null) {
        break missingId;
      }

      return new MethodItemVideoBinding((ConstraintLayout) rootView, constraintlayout, teacherlayout,
          tvContent, tvName, tvStudyNumber);
    }
    // id still holds the value from the failed lookup, and its resource name becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
