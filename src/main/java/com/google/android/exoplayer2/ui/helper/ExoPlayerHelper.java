/*
 * Wraps one SimpleExoPlayer bound to one PlayerView. The Builder only writes settings into the
 * helper it holds, and create or createAndPrepare then wires the view's buttons and builds the
 * player. Player events reach mPlayerListener, which turns them into ExoPlayerListener callbacks.
 * Start positions come from one-shot slots: a pending seek from setSeekPosition, and a resume
 * point from a saved Bundle or from releasePlayer; a last position and duration are kept for
 * saveProgress after release. The onActivity* methods follow the Activity lifecycle: pause
 * remembers whether it was playing, stop releases the player, and start recreates it and
 * re-prepares if it had been prepared.
 */
package com.google.android.exoplayer2.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 播放助手：为一个 PlayerView 创建播放器，播放给定的地址，并把播放状态、按钮点击和进度回调给
 * ExoPlayerListener。由 Builder 配置后 create() 或 createAndPrepare() 得到。
 */
public class ExoPlayerHelper {

    /**
     * Bundle keys written by onSaveInstanceState and read by Builder.addSavedInstanceState; only
     * the position key's presence decides whether a saved state is used.
     */
    private static final String KEY_RESUME_WINDOW = "exo_helper_resume_window";
    private static final String KEY_RESUME_POSITION = "exo_helper_resume_position";
    private static final String KEY_RESUME_PLAY_WHEN_READY = "exo_helper_resume_play_when_ready";

    private final Context mContext;
    private final PlayerView mPlayerView;
    /**
     * Filled only by Builder.setVideoUrls; preparePlayer turns each entry into one MediaItem in
     * this order, so an empty list prepares a player with no items.
     */
    private final List<String> mVideoUrls = new ArrayList<>();

    // Builder 的配置
    private boolean mRepeatModeOn;
    private boolean mAutoPlayOn;
    private boolean mLiveStreamSupported;
    private boolean mUiControllersVisible = true;
    private boolean mFullScreenBtnVisible = true;
    private boolean mHasProgressBarColor;
    private int mProgressBarColor;
    private boolean mShowErrorMessage;
    /**
     * Defaults to true, so onActivityResume prepares a created but unprepared player unless the
     * builder turns this off.
     */
    private boolean mToPrepareOnResume = true;
    private ExoPlayerListener mListener;
    private ExoThumbListener mThumbListener;

    private SimpleExoPlayer mPlayer;
    /**
     * True from the moment preparePlayer hands media to the player until releasePlayer,
     * reportError or setPlayerPrepared(false) clears it; it blocks re-preparing and decides
     * whether live positions are read instead of the stored resume point.
     */
    private boolean mIsPlayerPrepared;
    /**
     * Set only through hideLockController and read by the controller visibility listener.
     */
    private boolean mIsFullScreen;

    // 恢复播放的位置（来自 savedInstanceState 或释放播放器时），下次准备时使用一次
    private int mResumeWindow = C.INDEX_UNSET;
    /**
     * TIME_UNSET means no resume point; every check for a pending resume compares against it, and
     * clearResumePosition restores it after use.
     */
    private long mResumePosition = C.TIME_UNSET;
    private boolean mResumePlayWhenReady;
    /**
     * Set by releasePlayer when the player was prepared and not ended; onActivityStart reads it
     * once to re-prepare automatically.
     */
    private boolean mWasPreparedOnRelease;
    /**
     * Computed in onActivityPause, read by onActivityResume and folded into the saved
     * play-when-ready flag in onSaveInstanceState.
     */
    private boolean mWasPlayingOnPause;

    // setSeekPosition 要求的起播位置，下次准备时使用一次
    private boolean mIsSeekTo;
    private long mSeekPosition;

    // 播放器释放后，保存进度时用的最后位置和时长
    private long mLastPosition = C.TIME_UNSET;
    /**
     * Copied from the player in releasePlayer just before release; until the first release both
     * stay TIME_UNSET, which saveProgress reports as null.
     */
    private long mLastDuration = C.TIME_UNSET;

    /**
     * One listener instance, added in createPlayer and removed in releasePlayer, so a released
     * player no longer reaches the ExoPlayerListener.
     */
    private final Player.EventListener mPlayerListener = new Player.EventListener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Guards against events arriving with no listener set or after mPlayer was cleared.
            if (mListener == null || mPlayer == null) {
                return;
            }
            int window = mPlayer.getCurrentWindowIndex();
            switch (state) {
                case Player.STATE_BUFFERING:
                    mListener.onPlayerBuffering(window);
                    break;
                case Player.STATE_READY:
                    // 准备好但不自动播放时算作暂停；播放中由 onIsPlayingChanged 通知
                    if (!mPlayer.getPlayWhenReady()) {
                        mListener.onPlayerPaused(window);
                    }
                    break;
                case Player.STATE_ENDED:
                    mListener.onPlayerStateEnded(window);
                    break;
                case Player.STATE_IDLE:
                default:
                    // IDLE and any other unlisted state are both reported as idle.
                    mListener.onPlayerStateIdle(window);
                    break;
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (mListener == null || mPlayer == null) {
                return;
            }
            // A drop in isPlaying while the state stays READY with play-when-ready off is a user
            // pause, e.g. pressing pause on a playing video: no state change fires, so
            // onPlayerPaused is sent here; drops caused by buffering or ending are left to
            // onPlaybackStateChanged.
            if (isPlaying) {
                mListener.onPlayerPlaying(mPlayer.getCurrentPosition());
            } else if (mPlayer.getPlaybackState() == Player.STATE_READY && !mPlayer.getPlayWhenReady()) {
                mListener.onPlayerPaused(mPlayer.getCurrentWindowIndex());
            }
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (mListener != null && mPlayer != null) {
                mListener.onLoadingStatusChanged(isLoading, mPlayer.getBufferedPosition(),
                        mPlayer.getBufferedPercentage());
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Source errors report the underlying source exception's message; other types use the
            // playback exception's own message, and a null message falls back to the error's
            // toString.
            String message = error.type == ExoPlaybackException.TYPE_SOURCE
                    ? error.getSourceException().getMessage() : error.getMessage();
            reportError(message != null ? message : error.toString());
        }
    };

    /**
     * Private, so instances come only from Builder.
     */
    private ExoPlayerHelper(Context context, PlayerView playerView) {
        mContext = context;
        mPlayerView = playerView;
    }

    public static class Builder {
        private final ExoPlayerHelper mHelper;

        public Builder(Context context, PlayerView playerView) {
            mHelper = new ExoPlayerHelper(context, playerView);
        }

        /**
         * 播放地址，多个时依次播放。null 当作空地址，播放时报错。
         */
        public Builder setVideoUrls(String... urls) {
            mHelper.mVideoUrls.clear();
            if (urls != null) {
                for (String url : urls) {
                    mHelper.mVideoUrls.add(url == null ? "" : url);
                }
            }
            return this;
        }

        /**
         * 开启后播完最后一个从头循环播放。
         */
        public Builder setRepeatModeOn(boolean isOn) {
            mHelper.mRepeatModeOn = isOn;
            return this;
        }

        /**
         * 开启后准备好就开始播放。
         */
        public Builder setAutoPlayOn(boolean isOn) {
            mHelper.mAutoPlayOn = isOn;
            return this;
        }

        /**
         * 允许播放直播流（m3u8）；不开启时这类地址报错。
         */
        public Builder enableLiveStreamSupport() {
            mHelper.mLiveStreamSupported = true;
            return this;
        }

        public Builder setUiControllersVisibility(boolean visible) {
            mHelper.mUiControllersVisible = visible;
            return this;
        }

        /**
         * 读取 onSaveInstanceState 保存的播放位置，准备时从那里继续。
         */
        public Builder addSavedInstanceState(Bundle savedInstanceState) {
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_RESUME_POSITION)) {
                // The defaults apply only when a key is missing; onSaveInstanceState writes
                // window, position and play flag together, so all three are normally present.
                mHelper.mResumeWindow = savedInstanceState.getInt(KEY_RESUME_WINDOW, 0);
                mHelper.mResumePosition = savedInstanceState.getLong(KEY_RESUME_POSITION, 0);
                mHelper.mResumePlayWhenReady = savedInstanceState.getBoolean(KEY_RESUME_PLAY_WHEN_READY, false);
            }
            return this;
        }

        /**
         * 缓冲圈和进度条的颜色。
         */
        public Builder addProgressBarWithColor(int color) {
            mHelper.mHasProgressBarColor = true;
            mHelper.mProgressBarColor = color;
            return this;
        }

        public Builder setFullScreenBtnVisible(boolean visible) {
            mHelper.mFullScreenBtnVisible = visible;
            return this;
        }

        public Builder setExoPlayerEventsListener(ExoPlayerListener listener) {
            mHelper.mListener = listener;
            return this;
        }

        /**
         * 创建后把缩略图控件交给 listener 加载图片。
         */
        public Builder setThumbImageViewEnabled(ExoThumbListener listener) {
            mHelper.mThumbListener = listener;
            return this;
        }

        /**
         * 播放出错时在播放器上显示错误提示。
         */
        public Builder addExoErrorMessageListener() {
            mHelper.mShowErrorMessage = true;
            return this;
        }

        /**
         * 开启后 onActivityResume 时若还未准备则准备播放器。
         */
        public Builder setToPrepareOnResume(boolean toPrepareOnResume) {
            mHelper.mToPrepareOnResume = toPrepareOnResume;
            return this;
        }

        /**
         * 创建播放器，但不准备（preparePlayer 或点击播放时再加载）。
         */
        public ExoPlayerHelper create() {
            // create and createAndPrepare differ only in the flag passed through init to
            // createPlayer.
            mHelper.init(false);
            return mHelper;
        }

        /**
         * 创建播放器并立即准备。
         */
        public ExoPlayerHelper createAndPrepare() {
            mHelper.init(true);
            return mHelper;
        }
    }

    private void init(boolean isToPrepare) {
        // init configures the view, installs click handlers, hands over the thumbnail, reports any
        // restored point and only then builds the player, so the listener hears about resume data
        // before createExoPlayerCalled.
        mPlayerView.setUseController(mUiControllersVisible);
        mPlayerView.setFullScreenButtonVisible(mFullScreenBtnVisible);
        if (mHasProgressBarColor) {
            mPlayerView.setProgressBarColor(mProgressBarColor);
        }
        // 按钮先交给 listener，返回 false 时执行默认操作
        mPlayerView.getPlayButton().setOnClickListener(v -> {
            // With no listener, or when the listener returns false, the default play runs.
            if (mListener == null || !mListener.onPlayBtnTap()) {
                playerPlay();
            }
        });
        mPlayerView.getPauseButton().setOnClickListener(v -> {
            if (mListener == null || !mListener.onPauseBtnTap()) {
                playerPause();
            }
        });
        // The full-screen button has no default action; without a listener it does nothing.
        mPlayerView.getFullScreenButton().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onFullScreenBtnTap();
            }
        });
        mPlayerView.getBackButton().setOnClickListener(v -> {
            // An unhandled back tap reaches onBackPressed only when the context is an Activity;
            // any other context makes it do nothing.
            boolean handled = mListener != null && mListener.onBackClick();
            if (!handled && mContext instanceof Activity) {
                ((Activity) mContext).onBackPressed();
            }
        });
        // The controller is toggled before onVideoTapped, so the listener sees the new visibility.
        mPlayerView.setOnClickListener(v -> {
            if (mPlayerView.isControllerVisible()) {
                mPlayerView.hideController();
            } else {
                mPlayerView.showController();
            }
            if (mListener != null) {
                mListener.onVideoTapped();
            }
        });
        // 全屏时控制栏隐藏后，再把导航栏隐藏
        mPlayerView.setControllerVisibilityListener(visibility -> {
            if (visibility != View.VISIBLE && mIsFullScreen && mListener != null) {
                mListener.hideNavKey();
            }
        });
        if (mThumbListener != null) {
            mThumbListener.onThumbImageViewReady(mPlayerView.getThumbImageView());
        }
        // At this point only a position restored through addSavedInstanceState can be set, and the
        // listener gets it before the player exists.
        if (mResumePosition != C.TIME_UNSET && mListener != null) {
            mListener.onVideoResumeDataLoaded(mResumeWindow, mResumePosition, mResumePlayWhenReady);
        }
        createPlayer(isToPrepare);
    }

    private void createPlayer(boolean isToPrepare) {
        // Makes createPlayer idempotent: preparePlayer and onActivityStart call it whenever
        // mPlayer is null, and an existing player is kept.
        if (mPlayer != null) {
            return;
        }
        mPlayer = new SimpleExoPlayer.Builder(mContext).build();
        mPlayer.addListener(mPlayerListener);
        // Repeat mode is fixed at creation; REPEAT_MODE_ALL loops the whole list of items.
        mPlayer.setRepeatMode(mRepeatModeOn ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        mPlayerView.setPlayer(mPlayer);
        // A new player holds no media, so the flag is cleared even if an earlier player had been
        // prepared.
        mIsPlayerPrepared = false;
        if (mListener != null) {
            mListener.createExoPlayerCalled(isToPrepare);
        }
        if (isToPrepare) {
            preparePlayer();
        }
    }

    /**
     * 加载播放地址。已准备过时不再重复（先 setPlayerPrepared(false) 可重新加载）。
     * 起播位置：setSeekPosition 要求的位置，否则恢复的位置，否则从头。
     */
    public void preparePlayer() {
        // Lets preparing run after releasePlayer without waiting for onActivityStart.
        if (mPlayer == null) {
            createPlayer(false);
        }
        if (mIsPlayerPrepared) {
            return;
        }
        List<MediaItem> mediaItems = new ArrayList<>();
        // One live-stream URL with support off rejects the whole list: reportError runs and the
        // method returns before setMediaItems, so mIsPlayerPrepared stays false.
        for (String url : mVideoUrls) {
            if (!mLiveStreamSupported && isLiveStream(url)) {
                reportError("未开启直播流支持：" + url);
                return;
            }
            mediaItems.add(MediaItem.fromUri(url));
        }
        // Example: released at 42 s in item 1 while playing gives window 1, position 42000 and
        // play flag true; with no pending seek the player seeks to (1, 42000), plays even if
        // autoplay is off, and the resume point is cleared so a later prepare starts from the
        // beginning.
        boolean playWhenReady = mAutoPlayOn;
        mPlayer.setMediaItems(mediaItems);
        if (mIsSeekTo) {
            // setMediaItems resets to the first item, so a pending seek position applies within
            // the first URL.
            mPlayer.seekTo(mSeekPosition);
            mIsSeekTo = false;
        } else if (mResumePosition != C.TIME_UNSET) {
            // Math.max keeps a negative window index from reaching seekTo.
            mPlayer.seekTo(Math.max(0, mResumeWindow), mResumePosition);
            playWhenReady = mResumePlayWhenReady;
            clearResumePosition();
        }
        mIsPlayerPrepared = true;
        // Clears any earlier error text before the new attempt.
        if (mShowErrorMessage) {
            mPlayerView.setCustomErrorMessage(null);
        }
        // Set before prepare, so with true playback starts as soon as the player is ready.
        mPlayer.setPlayWhenReady(playWhenReady);
        mPlayer.prepare();
    }

    /**
     * 播放：未准备时先准备，播完时从头开始。
     */
    public void playerPlay() {
        // Playing an unprepared player prepares it first; if preparation was rejected,
        // play-when-ready is not set.
        if (mPlayer == null || !mIsPlayerPrepared) {
            preparePlayer();
            if (!mIsPlayerPrepared) {
                return;
            }
        } else if (mPlayer.getPlaybackState() == Player.STATE_ENDED) {
            // Restarts the current item from 0, since turning play-when-ready on for an ended
            // player does not replay it.
            mPlayer.seekTo(mPlayer.getCurrentWindowIndex(), 0);
        }
        mPlayer.setPlayWhenReady(true);
    }

    private void playerPause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * isSeekTo 为 true 时跳到 position（未准备时在准备后跳）；为 false 时取消待跳的位置。
     * 两种情况都丢弃之前记录的恢复位置。
     */
    public void setSeekPosition(boolean isSeekTo, long position) {
        // The resume point is dropped first, so an explicit seek wins even while it is only
        // pending.
        clearResumePosition();
        // With a prepared player the seek happens now and any pending seek is dropped; otherwise
        // the request is stored for preparePlayer, and isSeekTo false stores false, cancelling a
        // pending seek.
        if (isSeekTo && mPlayer != null && mIsPlayerPrepared) {
            mPlayer.seekTo(position);
            mIsSeekTo = false;
        } else {
            mIsSeekTo = isSeekTo;
            mSeekPosition = position;
        }
    }

    /**
     * 把当前进度和总时长交给 onSaveProgress；时长未知时为 null。播放器释放后给出释放时的值。
     */
    public void saveProgress() {
        if (mListener == null) {
            return;
        }
        // Reads the live player, or the snapshot taken at release; an unknown duration is
        // TIME_UNSET and becomes null.
        long position = mPlayer != null ? mPlayer.getCurrentPosition() : mLastPosition;
        long duration = mPlayer != null ? mPlayer.getDuration() : mLastDuration;
        mListener.onSaveProgress(position == C.TIME_UNSET ? null : position,
                duration == C.TIME_UNSET ? null : duration);
    }

    /**
     * false lets the next preparePlayer reload the URLs into the same player; true stops
     * preparePlayer from loading.
     */
    public void setPlayerPrepared(boolean isPrepared) {
        mIsPlayerPrepared = isPrepared;
    }

    /**
     * 全屏时显示锁屏按钮，退出全屏时隐藏并解锁。
     */
    public void hideLockController(boolean isFullScreen) {
        mIsFullScreen = isFullScreen;
        if (isFullScreen) {
            mPlayerView.showLockButton();
        } else {
            mPlayerView.hideLockButton();
        }
    }

    /**
     * 释放播放器，记下恢复位置；之后 onActivityStart 或 preparePlayer 会重新创建。
     */
    public void releasePlayer() {
        if (mPlayer == null) {
            return;
        }
        // Ended playback stores no resume point and leaves mWasPreparedOnRelease false, so a later
        // start begins afresh and onActivityStart does not re-prepare.
        if (mIsPlayerPrepared && mPlayer.getPlaybackState() != Player.STATE_ENDED) {
            mResumeWindow = mPlayer.getCurrentWindowIndex();
            mResumePosition = Math.max(0, mPlayer.getCurrentPosition());
            mResumePlayWhenReady = mPlayer.getPlayWhenReady();
            mWasPreparedOnRelease = true;
        } else {
            mWasPreparedOnRelease = false;
        }
        // Snapshot taken before release so saveProgress still works once mPlayer is null.
        mLastPosition = mPlayer.getCurrentPosition();
        mLastDuration = mPlayer.getDuration();
        // The view is detached and the listener removed before release, so no callbacks arrive
        // from the released player.
        mPlayerView.setPlayer(null);
        mPlayer.removeListener(mPlayerListener);
        mPlayer.release();
        mPlayer = null;
        mIsPlayerPrepared = false;
        if (mListener != null) {
            mListener.releaseExoPlayerCalled();
        }
    }

    public void onActivityStart() {
        // Nothing happens if the player still exists, i.e. no stop came since the last start.
        if (mPlayer == null) {
            createPlayer(false);
            // 停止前在播放的，回来后从原来的位置继续
            if (mWasPreparedOnRelease) {
                mWasPreparedOnRelease = false;
                preparePlayer();
            }
        }
    }

    public void onActivityResume() {
        if (mPlayer == null) {
            return;
        }
        // Preparing on resume takes priority over resuming a paused video; the pause flag is
        // cleared either way so it cannot leak into a later resume.
        if (mToPrepareOnResume && !mIsPlayerPrepared) {
            preparePlayer();
        } else if (mWasPlayingOnPause && mIsPlayerPrepared) {
            mPlayer.setPlayWhenReady(true);
        }
        mWasPlayingOnPause = false;
    }

    public void onActivityPause() {
        if (mPlayer == null) {
            return;
        }
        int state = mPlayer.getPlaybackState();
        // Counts as playing only with play-when-ready on and the player buffering or ready.
        mWasPlayingOnPause = mPlayer.getPlayWhenReady()
                && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
        mPlayer.setPlayWhenReady(false);
    }

    public void onActivityStop() {
        releasePlayer();
    }

    /**
     * Same release as stop, but also forgets the pause state.
     */
    public void onActivityDestroy() {
        releasePlayer();
        mWasPlayingOnPause = false;
    }

    /**
     * 保存播放位置，重建后由 Builder.addSavedInstanceState 读回。
     */
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        // Starts from the stored resume point, which after onActivityStop is the release snapshot,
        // and is overridden by live values when a prepared, non-ended player exists.
        int window = mResumeWindow;
        long position = mResumePosition;
        boolean playWhenReady = mResumePlayWhenReady || mWasPlayingOnPause;
        if (mPlayer != null && mIsPlayerPrepared && mPlayer.getPlaybackState() != Player.STATE_ENDED) {
            window = mPlayer.getCurrentWindowIndex();
            position = Math.max(0, mPlayer.getCurrentPosition());
            // onPause 已暂停时，按暂停前的状态保存
            playWhenReady = mPlayer.getPlayWhenReady() || mWasPlayingOnPause;
        }
        // With no resume point and no live player nothing is written, so addSavedInstanceState
        // later finds no position key and keeps its defaults.
        if (position != C.TIME_UNSET) {
            outState.putInt(KEY_RESUME_WINDOW, window);
            outState.putLong(KEY_RESUME_POSITION, position);
            outState.putBoolean(KEY_RESUME_PLAY_WHEN_READY, playWhenReady);
        }
    }

    /**
     * Only window and position are reset; the play flag is written to a Bundle only together with
     * a set position.
     */
    private void clearResumePosition() {
        mResumeWindow = C.INDEX_UNSET;
        mResumePosition = C.TIME_UNSET;
    }

    private void reportError(String message) {
        // 出错后再点播放会重新加载
        mIsPlayerPrepared = false;
        if (mListener != null) {
            mListener.onPlayerError(message);
        }
        if (mShowErrorMessage) {
            // Shown only when enabled by addExoErrorMessageListener; preparePlayer clears it on
            // the next attempt.
            mPlayerView.setCustomErrorMessage("视频播放失败");
        }
    }

    /**
     * Judged by the URL path's suffix only, case-insensitively and ignoring any query, so a path
     * ending in /index.M3U8 counts as live.
     */
    private static boolean isLiveStream(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.US).endsWith(".m3u8");
    }
}
