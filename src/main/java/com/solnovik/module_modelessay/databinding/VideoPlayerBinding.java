/*
 * View binding for the video_player layout, whose root view is itself the PlayerView, so getRoot
 * and exoPlayerView return the same object. inflate never attaches during inflation; it adds the
 * root to parent only when attachToParent is true, then hands the view to bind, which casts it.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnovik.module_modelessay.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  private VideoPlayerBinding(@NonNull PlayerView rootView, @NonNull PlayerView exoPlayerView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here; the cast throws ClassCastException if the given view is not a
    // PlayerView.
    PlayerView exoPlayerView = (PlayerView) rootView;

    return new VideoPlayerBinding((PlayerView) rootView, exoPlayerView);
  }
}
