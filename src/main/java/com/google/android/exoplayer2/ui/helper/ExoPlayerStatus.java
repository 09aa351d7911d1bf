/*
 * Read-only queries on the player: window index, ad state, duration, position, mute state and
 * lifecycle.
 */
package com.google.android.exoplayer2.ui.helper;

public interface ExoPlayerStatus {
    int getCurrentWindowIndex();

    boolean isPlayingAd();

    long getDuration();

    long getCurrentPosition();

    boolean isPlayerVideoMuted();

    boolean isPlayerPrepared();

    boolean isPlayerCreated();

}
