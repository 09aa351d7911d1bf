/*
 * Callbacks a player reports to its host: lifecycle, loading progress, playback state per video
 * id, taps on controls, track size, mute, orientation, errors and saved progress. The three tap
 * and back methods return a boolean to the player.
 */
package com.google.android.exoplayer2.ui.helper;

public interface ExoPlayerListener {
    void createExoPlayerCalled(boolean whenReady);

    void releaseExoPlayerCalled();

    /**
     * Reports the loaded duration and the percentage buffered.
     */
    void onLoadingStatusChanged(boolean isLoading, long totalLoadedDuration, int percentBuffered);

    void onPlayerPaused(int videoId);

    void onPlayerPlaying(long position);

    void onFullScreenBtnTap();

    void onPlayerBuffering(int videoId);

    void onVideoTapped();

    boolean onPlayBtnTap();

    boolean onBackClick();

    boolean onPauseBtnTap();


    void onTracksChanged(int width, int height, boolean isTracksAvailable);

    void onMuteStateChanged(boolean isMute);

    void changeScreenOration(boolean isFullScreen);

    void onPlayerStateIdle(int videoId);

    void onPlayerStateEnded(int videoId);

    void onPlayerError(String message);

    void onVideoResumeDataLoaded(int adapterPos, long position, boolean whenReady);

    void onSaveProgress(Long aLong, Long aLong1);

    void hideNavKey();

}
