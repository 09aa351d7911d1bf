/*
 * Holds typed references to the views of the method_activity_live_detail layout, whose root is a
 * LinearLayout. Callers obtain an instance through inflate, which inflates that layout and passes
 * the root to bind, or through bind on a tree that is already inflated. bind resolves twenty-four
 * ids in declaration order. It returns an instance only if every one is present and otherwise
 * throws, naming the first id that was not found. All references are final and assigned once in
 * the private constructor, so one instance always describes one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.module_method.R;

public final class MethodActivityLiveDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a LinearLayout because bind casts the root
   * view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout audioBarlayout;

  @NonNull
  public final CollapsingToolbarLayout audiocollapsingToolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupBottom;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchLive;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewpager;

  private MethodActivityLiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout audioBarlayout,
      @NonNull CollapsingToolbarLayout audiocollapsingToolbar, @NonNull ImageView ivCover,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGroupBottom, @NonNull LinearLayout llOriginal,
      @NonNull LinearLayout llRecommend, @NonNull View statusBarView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tv1,
      @NonNull TextView tvCall, @NonNull TextView tvGroupPrice, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvWatchLive, @NonNull View view,
      @NonNull View view1, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.audioBarlayout = audioBarlayout;
    this.audiocollapsingToolbar = audiocollapsingToolbar;
    this.ivCover = ivCover;
    this.llBottom1 = llBottom1;
    this.llGroup = llGroup;
    this.llGroupBottom = llGroupBottom;
    this.llOriginal = llOriginal;
    this.llRecommend = llRecommend;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv1 = tv1;
    this.tvCall = tvCall;
    this.tvGroupPrice = tvGroupPrice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvWatchLive = tvWatchLive;
    this.view = view;
    this.view1 = view1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use LinearLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static MethodActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that will place the root themselves, for example by passing
    // getRoot() to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params, and attaching is
    // left to addView below. Inflating and then adding keeps the returned root as the layout's own
    // root rather than the parent. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.method_activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodActivityLiveDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the value it was
    // checking. For example, if view1 is missing, the twenty-two lookups before it succeed, id
    // equals R.id.view1, and control skips the return and falls through to the throw.
    missingId: {
      id = R.id.audio_barlayout;
      AppBarLayout audioBarlayout = rootView.findViewById(id);
      if (audioBarlayout == null) {
        break missingId;
      }

      id = R.id.audiocollapsing_toolbar;
      CollapsingToolbarLayout audiocollapsingToolbar = rootView.findViewById(id);
      if (audiocollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = rootView.findViewById(id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_bottom;
      LinearLayout llGroupBottom = rootView.findViewById(id);
      if (llGroupBottom == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = rootView.findViewById(id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = rootView.findViewById(id);
      if (tvGroupPrice == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      TextView tvWatchLive = rootView.findViewById(id);
      if (tvWatchLive == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This line runs only when all twenty-four lookups returned non-null views, and the argument
      // order must match the constructor's parameter order.
      return new MethodActivityLiveDetailBinding((LinearLayout) rootView, audioBarlayout,
          audiocollapsingToolbar, ivCover, llBottom1, llGroup, llGroupBottom, llOriginal,
          llRecommend, statusBarView, tabLayout, toolbar, toolbarTitle, tv1, tvCall, tvGroupPrice,
          tvName, tvNumber, tvOriginalPrice, tvPrice, tvTime, tvWatchLive, view, view1, viewpager);
    }
    // getResourceName renders the int id as package:type/name for a readable message. It throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
