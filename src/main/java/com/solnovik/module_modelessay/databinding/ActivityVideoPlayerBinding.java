/*
 * Holds typed references to a RelativeLayout root and its scroll view, track list and video frame,
 * looked up by id with plain view binding. inflate always inflates with attachToRoot false, adds
 * the view to the parent itself when asked, and then calls bind. bind checks each id in turn and
 * stops at the first one not found, throwing with that id's resource name. The instance is built
 * only when all three views exist.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tracks;

  @NonNull
  public final FrameLayout videoLayout;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView tracks,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tracks = tracks;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies the parent's layout params, but the call returns the
    // layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tracks;
      RecyclerView tracks = (RecyclerView) rootView.findViewById(id);
      if (tracks == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = (FrameLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, scrollView, tracks,
          videoLayout);
    }
    // Example: if tracks is absent, id still holds R.id.tracks, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
