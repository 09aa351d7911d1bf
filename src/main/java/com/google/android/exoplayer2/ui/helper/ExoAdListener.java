/*
 * Callbacks for ad playback events: taps, clicks, play, pause, resume, end, errors and buffering.
 */
package com.google.android.exoplayer2.ui.helper;

public interface ExoAdListener {

    void onAdTapped();
    void onAdPlay();
    void onAdPause();
    void onAdResume();
    void onAdClicked();
    void onAdEnded();
    void onAdError();
    void onBuffering();

}
