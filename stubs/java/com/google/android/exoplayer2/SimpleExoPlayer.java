// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is served in no version here): a small
// replacement written from this app's calls. It decodes nothing: after a short load it "plays"
// each item's url for a fixed duration on a Handler clock of the thread that built it (so
// Robolectric's paused looper advances it), and reports states, position, the end of playback and
// errors to its listeners. An empty, malformed or unsupported url, or a missing local file, fails
// with a source error.
// The duration comes from the system property "stub.exoplayer.durationMs" (milliseconds),
// default 60000.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    /** System property: how long every media item plays, in milliseconds. */
    public static final String DURATION_PROPERTY = "stub.exoplayer.durationMs";
    public static final long DEFAULT_DURATION_MS = 60_000L;
    /** How long "loading" an item takes before it is ready. */
    public static final long LOADING_MS = 300L;

    public static final class Builder {

        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private interface Event {
        void send(EventListener listener);
    }

    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Event> pendingEvents = new ArrayDeque<>();
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final Runnable loadAction = this::finishLoading;
    private final Runnable endAction = this::reachEnd;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    private long durationMs = C.TIME_UNSET;
    /** The position while the clock stands, or the position at clockStartMs while it runs. */
    private long positionMs;
    private long clockStartMs;
    private boolean clockRunning;
    private boolean flushing;
    private boolean released;

    private SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        if (listener != null && !released) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the playlist and goes back to its start; a player that is not idle loads it. */
    @Override
    public void setMediaItems(List<MediaItem> items) {
        if (released) {
            return;
        }
        boolean wasPlaying = begin();
        handler.removeCallbacks(loadAction);
        mediaItems.clear();
        mediaItems.addAll(items);
        windowIndex = 0;
        positionMs = 0;
        durationMs = C.TIME_UNSET;
        if (playbackState != STATE_IDLE) {
            if (mediaItems.isEmpty()) {
                setLoading(false);
                setState(STATE_ENDED);
            } else {
                startLoading();
            }
        }
        finish(wasPlaying);
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) {
            return;
        }
        boolean wasPlaying = begin();
        if (mediaItems.isEmpty()) {
            setState(STATE_ENDED);
        } else {
            startLoading();
        }
        finish(wasPlaying);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = begin();
        this.playWhenReady = playWhenReady;
        post(l -> l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        finish(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return !released && playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** Seeks in the playlist; an index outside it is ignored. Seeking after the end plays again. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (released || windowIndex < 0
                || (windowIndex > 0 && windowIndex >= mediaItems.size())) {
            return;
        }
        boolean wasPlaying = begin();
        long target = Math.max(0, positionMs);
        if (windowIndex != this.windowIndex) {
            this.windowIndex = windowIndex;
            durationMs = C.TIME_UNSET;
            this.positionMs = target;
            if (playbackState != STATE_IDLE) {
                startLoading();
            }
        } else {
            this.positionMs = durationMs == C.TIME_UNSET ? target : Math.min(target, durationMs);
            if (playbackState == STATE_ENDED && !mediaItems.isEmpty()) {
                startLoading();
            }
        }
        post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        finish(wasPlaying);
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getCurrentPosition() {
        if (!clockRunning) {
            return positionMs;
        }
        long position = positionMs + (SystemClock.uptimeMillis() - clockStartMs);
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /** A ready item counts as loaded whole. */
    @Override
    public long getBufferedPosition() {
        if ((playbackState == STATE_READY || playbackState == STATE_ENDED) && durationMs != C.TIME_UNSET) {
            return durationMs;
        }
        return getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        if (durationMs == C.TIME_UNSET || durationMs <= 0) {
            return 0;
        }
        return (int) Math.min(100, getBufferedPosition() * 100 / durationMs);
    }

    /** Stops the clock and forgets the listeners; the player can't be used again. */
    @Override
    public void release() {
        if (released) {
            return;
        }
        freeze();
        handler.removeCallbacksAndMessages(null);
        released = true;
        playbackState = STATE_IDLE;
        loading = false;
        listeners.clear();
        pendingEvents.clear();
    }

    // ---- clock and events ----

    /** Called first by every change: stops the clock at the current position. */
    private boolean begin() {
        boolean wasPlaying = isPlaying();
        freeze();
        return wasPlaying;
    }

    private void freeze() {
        if (clockRunning) {
            positionMs = getCurrentPosition();
            clockRunning = false;
        }
        handler.removeCallbacks(endAction);
    }

    /** Called last by every change: runs the clock again while playing, then sends the events. */
    private void finish(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing) {
            clockStartMs = SystemClock.uptimeMillis();
            clockRunning = true;
            handler.postDelayed(endAction, Math.max(0, durationMs - positionMs));
        }
        if (playing != wasPlaying) {
            post(l -> l.onIsPlayingChanged(playing));
        }
        flush();
    }

    private void post(Event event) {
        pendingEvents.add(event);
    }

    /** Sends the queued events in order; events queued by a listener meanwhile follow them. */
    private void flush() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            Event event;
            while ((event = pendingEvents.poll()) != null) {
                for (EventListener listener : listeners) {
                    event.send(listener);
                }
            }
        } finally {
            flushing = false;
        }
    }

    private void setState(int state) {
        if (state != playbackState) {
            playbackState = state;
            post(l -> l.onPlaybackStateChanged(state));
        }
    }

    private void setLoading(boolean isLoading) {
        if (isLoading != loading) {
            loading = isLoading;
            post(l -> l.onIsLoadingChanged(isLoading));
        }
    }

    private void startLoading() {
        handler.removeCallbacks(loadAction);
        setState(STATE_BUFFERING);
        setLoading(true);
        handler.postDelayed(loadAction, LOADING_MS);
    }

    private void finishLoading() {
        if (released || playbackState != STATE_BUFFERING || windowIndex >= mediaItems.size()) {
            return;
        }
        boolean wasPlaying = begin();
        IOException problem = checkSource(mediaItems.get(windowIndex));
        setLoading(false);
        if (problem != null) {
            ExoPlaybackException error = ExoPlaybackException.createForSource(problem);
            post(l -> l.onPlayerError(error));
            setState(STATE_IDLE);
        } else {
            durationMs = readDuration();
            positionMs = Math.min(positionMs, durationMs);
            setState(STATE_READY);
        }
        finish(wasPlaying);
    }

    /** The clock reached the duration: repeat, go to the next item, or end. */
    private void reachEnd() {
        if (released || !isPlaying()) {
            return;
        }
        boolean wasPlaying = begin();
        positionMs = durationMs;
        boolean hasNext = windowIndex + 1 < mediaItems.size();
        if (repeatMode == REPEAT_MODE_ONE || (repeatMode == REPEAT_MODE_ALL && mediaItems.size() == 1)) {
            positionMs = 0;
            post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
        } else if (hasNext || repeatMode == REPEAT_MODE_ALL) {
            windowIndex = hasNext ? windowIndex + 1 : 0;
            positionMs = 0;
            durationMs = C.TIME_UNSET;
            post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
            startLoading();
        } else {
            setState(STATE_ENDED);
        }
        finish(wasPlaying);
    }

    private static long readDuration() {
        String value = System.getProperty(DURATION_PROPERTY);
        if (value != null) {
            try {
                long duration = Long.parseLong(value.trim());
                if (duration > 0) {
                    return duration;
                }
            } catch (NumberFormatException ignored) {
                // falls back to the default
            }
        }
        return DEFAULT_DURATION_MS;
    }

    /** Returns why the item can't be played, or null when its url is playable. */
    private static IOException checkSource(MediaItem item) {
        Uri uri = item.playbackProperties == null ? null : item.playbackProperties.uri;
        String url = uri == null ? "" : uri.toString().trim();
        if (url.isEmpty()) {
            return new IOException("Empty media url");
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return checkFile(url);
        }
        switch (scheme.toLowerCase(Locale.US)) {
            case "http":
            case "https":
            case "rtsp":
            case "rtmp":
                try {
                    String host = new URI(url).getHost();
                    if (host == null || host.isEmpty()) {
                        return new IOException("Malformed media url: " + url);
                    }
                    return null;
                } catch (URISyntaxException e) {
                    return new IOException("Malformed media url: " + url, e);
                }
            case "file":
                return checkFile(uri.getPath());
            default:
                return new IOException("Unsupported media url: " + url);
        }
    }

    private static IOException checkFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return new FileNotFoundException(path + " (No such file or directory)");
        }
        return null;
    }
}
