/*
 * Holds typed references to the views of the method_activity_coordinator layout so that callers
 * don't have to look each one up. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind directly on a view tree that is already inflated.
 * bind looks up each required id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws, naming the first id that is absent. Every field is final and is set
 * once in the private constructor, so an instance stays tied to one view tree.
 */
package com.solnovik.module_method.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnovik.module_method.R;

public final class MethodActivityCoordinatorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as CoordinatorLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView text;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance, and every instance has therefore
   * passed all the null checks.
   */
  private MethodActivityCoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar detailToolbar, @NonNull FloatingActionButton fab,
      @NonNull NestedScrollView itemDetailContainer, @NonNull LinearLayout llRecommend,
      @NonNull ImageView mIv, @NonNull View statusBarView, @NonNull TextView text,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tv1,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.fab = fab;
    this.itemDetailContainer = itemDetailContainer;
    this.llRecommend = llRecommend;
    this.mIv = mIv;
    this.statusBarView = statusBarView;
    this.text = text;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodActivityCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodActivityCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the addView
    // below does any attaching. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.method_activity_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodActivityCoordinatorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break jumps past the return to the error path below, with id still holding the lookup that
    // failed. For example, if R.id.fab is absent, app_bar and detail_toolbar are found, id equals
    // R.id.fab at the break, and the exception names that resource.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_detail_container;
      NestedScrollView itemDetailContainer = rootView.findViewById(id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This line runs only after all fifteen lookups have returned non-null views.
      return new MethodActivityCoordinatorBinding((CoordinatorLayout) rootView, appBar,
          detailToolbar, fab, itemDetailContainer, llRecommend, mIv, statusBarView, text,
          toolbarLayout, tv1, tvName, tvNumber, tvTime, tvType, view);
    }
    // getResourceName turns the int id into its package:type/name text for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
