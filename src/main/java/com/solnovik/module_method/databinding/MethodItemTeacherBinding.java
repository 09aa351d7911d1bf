/*
 * Holds final references to the root and four child views of the method_item_teacher layout, so
 * callers do not have to search the tree again. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and either returns a new holder or
 * throws with the resource name of the first id it could not find. The constraintlayout field and
 * getRoot return the same object as the root.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_method.R;

public final class MethodItemTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so a holder can only come from bind, after every view has been
   * found.
   */
  private MethodItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivAvater,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ivAvater = ivAvater;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches. bind needs the layout's own root. The parent is still passed
    // so the root gets layout params that suit that parent.
    View root = inflater.inflate(R.layout.method_item_teacher, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodItemTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException before any lookup.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if tv_content is missing, id equals R.id.tv_content when the code
      // reaches the throw.
      id = R.id.iv_avater;
      ImageView ivAvater = rootView.findViewById(id);
      if (ivAvater == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new MethodItemTeacherBinding((ConstraintLayout) rootView, constraintlayout, ivAvater,
          tvContent, tvName, viewLine);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message. The lookups run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
