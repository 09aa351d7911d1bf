/*
 * Full-screen activity that plays one Media item through an ExoPlayerHelper placed inside the
 * video_layout container. onCreate takes the current item from a locally built Media, or from a
 * Gson-parsed "media" intent extra when one is present, and onNewIntent or OnItemClick can later
 * replace it. Each replacement goes through playSelectedMedia. Unless the item is one of three
 * excluded video types, loadVideoUrl releases the previous helper, empties the container, inflates
 * a fresh PlayerView into it, wires the full-screen handler and builds a new helper that starts
 * playing at once. Lifecycle callbacks and instance-state saving are forwarded to the current
 * helper whenever one exists.
 */
package com.solnovik.module_modelessay.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.helper.ExoPlayerFullScreenHandler;
import com.google.android.exoplayer2.ui.helper.ExoPlayerHelper;
import com.google.android.exoplayer2.ui.helper.ExoPlayerListener;
import com.google.android.exoplayer2.ui.helper.ExoThumbListener;
import com.google.android.exoplayer2.ui.helper.localmessage.LocalMessage;
import com.google.android.exoplayer2.ui.helper.localmessage.LocalMessageCallback;
import com.google.android.exoplayer2.ui.helper.localmessage.LocalMessageManager;
import com.google.gson.Gson;
import com.solnovik.module_modelessay.R;
import com.solnovik.module_modelessay.bean.Media;
import com.solnovik.module_modelessay.interfaces.MediaClickListener;
import com.solnovik.module_modelessay.interfaces.MediaOptionsListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityVideoPlayer extends AppCompatActivity implements MediaOptionsListener, MediaClickListener, LocalMessageCallback,
        ExoThumbListener, ExoPlayerListener {

    /**
     * Searched by setFirstPlayingMediaFromPosition for an entry whose id matches the current
     * media.
     */
    private List<Media> mediaList = new ArrayList<>();
    /**
     * Item currently selected for playback; playSelectedMedia reads its video type and
     * loadVideoUrl reads its stream URL.
     */
    private Media media;
    /**
     * Replaced on every loadVideoUrl by the view inflated from video_player, and null until the
     * first load. Player events such as onPlayerStateEnded come from a helper built on this view,
     * so they arrive only after a load.
     */
    PlayerView exoPlayerView;
    private static final int UNDEFINED_POSITION = -1;
    /**
     * Shared by loadVideoUrl, onFullScreenBtnTap and onBackClick, so it must exist before the
     * first load.
     */
    private ExoPlayerFullScreenHandler exoPlayerFullScreenHandler;
    private FrameLayout video_layout;
    /**
     * Null until loadVideoUrl first runs, which is why every lifecycle forwarder checks it before
     * use.
     */
    private ExoPlayerHelper mExoPlayerHelper = null;
    /**
     * Passed only to the first helper built; loadVideoUrl sets it to null afterwards, so later
     * helpers are built without it.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so loadVideoUrl can hand it to the first player helper it builds.
        this.savedInstanceState = savedInstanceState;
        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        exoPlayerFullScreenHandler = new ExoPlayerFullScreenHandler(this);
        //全屏显示，无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Comes after the window feature request and flags, because requestWindowFeature must be
        // called before content is set.
        setContentView(R.layout.activity_video_player);
        // Must run before playSelectedMedia, because loadVideoUrl adds the player view into
        // video_layout.
        init_views();
        // Starting media is filled in locally unless the intent gives one ("media", Gson JSON).
        // onNewIntent and OnItemClick replace it later.
        media = new Media();
        media.setStream_url("https://video.kts.g.mi.com/super/ktv_1282851653_U1hJa05ZWkJqcnF0NWlXckZSWEZTdz09_1598584360284.mp4");
        media.setCategory("你好");
        media.setHttp(false);
        media.setId(4555555555555L);
        media.setDownload_url("https://video.kts.g.mi.com/super/ktv_1282851653_U1hJa05ZWkJqcnF0NWlXckZSWEZTdz09_1598584360284.mp4");
        media.setDuration(8889L);
        media.setComments_count(30L);
        media.setCan_download(true);
        media.setCan_preview(true);
        media.setCover_photo("http://www.media-cdn.example/large_file/1595578193137.jpg");
        media.setMedia_type("Video");
        media.setIs_free(true);
        media.setTitle("标题");
        media.setVideo_type("mp4_video");
        media.setUserLiked(true);
        media.setComments_count(100L);
        // A non-null extra replaces the whole object, so none of the values set above survive, and
        // the JSON must map onto Media's fields.
        if (getIntent().getStringExtra("media") != null) {
            media = new Gson().fromJson(getIntent().getStringExtra("media"), Media.class);
        }

        playSelectedMedia();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a "media" extra the new intent is ignored and the current playback continues.
        if (intent.getStringExtra("media") != null) {
            media = new Gson().fromJson(intent.getStringExtra("media"), Media.class);
            set_player_view();
            playSelectedMedia();
            // Runs after playback has started, so a matching list entry becomes the current media
            // without the player being rebuilt.
            setFirstPlayingMediaFromPosition();
        }
    }

    private void addFullScreenListenerToPlayer() {
    }

    private void set_player_view() {
    }

    private void stop_player() {
    }

    /**
     * Example: a video type of "mp4_video" matches none of the three excluded types, so
     * loadVideoUrl rebuilds the player. "youtube_video" skips the rebuild, and any existing helper
     * keeps playing its earlier stream.
     */
    private void playSelectedMedia() {
        // Videos hosted on Dailymotion, YouTube or Vimeo are not played by the local player
        if (!media.getVideo_type().equalsIgnoreCase("dailymotion_video")
                && !media.getVideo_type().equalsIgnoreCase("youtube_video")
                && !media.getVideo_type().equalsIgnoreCase("vimeo_video")) {
            loadVideoUrl();
        }
        set_player_view();
    }

    /**
     * The order matters: the old helper is released and the container emptied before a new
     * PlayerView is inflated, so the earlier player is let go before the new one is created on the
     * fresh view.
     */
    private void loadVideoUrl() {
        removeVideoLayout();

        init_video_layout();

        // The listener reads mExoPlayerHelper each time it fires, so it always uses whichever
        // helper is current then, including the one assigned just below.
        exoPlayerFullScreenHandler.initFullscreenDialog(video_layout, exoPlayerView, this, false,
                new ExoPlayerFullScreenHandler.OnFullScreenModeChangedListener() {
                    @Override
                    public void onFullScreenModeChanged(boolean isFullScreen) {
                        mExoPlayerHelper.hideLockController(isFullScreen);
                    }

                    @Override
                    public void onFullScreenBack() {
                    }
                });

        // Builds and prepares a player for the single stream URL with autoplay on and repeat off,
        // and routes its events to this activity.
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)

                .setVideoUrls(media.getStream_url())
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .enableLiveStreamSupport()
                .setUiControllersVisibility(true)
                .addSavedInstanceState(savedInstanceState)
                .addProgressBarWithColor(getResources().getColor(R.color.video_progress))
                .setFullScreenBtnVisible(true)
                .setExoPlayerEventsListener(ActivityVideoPlayer.this)
                .setThumbImageViewEnabled(new ExoThumbListener() {
                    // This inline listener does nothing with the thumbnail view it receives.
                    @Override
                    public void onThumbImageViewReady(ImageView thumbImageView) {
                    }
                })
                .createAndPrepare();
        this.savedInstanceState = null;

    }

    private void init_views() {
        video_layout = findViewById(R.id.video_layout);
    }

    private void init_video_layout() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout root's XML layout params are not applied, so addView
        // below gives the view the container's default params.
        View view = inflater.inflate(R.layout.video_player, null);
        exoPlayerView = view.findViewById(R.id.exoPlayerView);
        // Index 0 places the new player view beneath any other children of the container.
        video_layout.addView(view, 0);

    }

    /**
     * Also works before any helper exists: with mExoPlayerHelper null, only the container is
     * emptied.
     */
    public void removeVideoLayout() {
        if (null != mExoPlayerHelper) {
            mExoPlayerHelper.releasePlayer();
        }

        video_layout.removeAllViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The registration spans from onStart until onDestroy removes it, and handleMessage
        // receives local messages during that time.
        LocalMessageManager.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalMessageManager.getInstance().removeListener(this);
        if (null != mExoPlayerHelper) {
            // Each lifecycle callback forwards to the helper only after one has been built.
            mExoPlayerHelper.onActivityDestroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mExoPlayerHelper) {
            mExoPlayerHelper.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mExoPlayerHelper) {
            mExoPlayerHelper.onActivityStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mExoPlayerHelper) {
            mExoPlayerHelper.onActivityResume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button closes the activity, and the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bookmark(Media media) {
        // Only queries the bookmark state, which is always false here, and discards the result.
        isBookmarked(media);
    }

    /**
     * View overload, usable as a click handler, that delegates with the current media.
     */
    public void addToPlaylist(View view) {
        addToPlaylist(media);
    }

    @Override
    public void addToPlaylist(Media media) {
    }

    @Override
    public boolean isBookmarked(Media media) {
        return false;
    }

    @Override
    public void OnItemClick(Media item, String feed_id) {
        // The clicked item replaces the current one, and its video type decides in
        // playSelectedMedia whether the player is rebuilt.
        media = item;
        set_player_view();
        playSelectedMedia();
    }

    private void setFirstPlayingMediaFromPosition() {
        // The loop does not stop at a match, so when several entries share the id, the last one
        // wins.
        for (Media media : mediaList) {
            if (media.getId() == this.media.getId()) {
                this.media = media;
            }
        }
    }

    @Override
    public void OnOptionClick(Media item, View view) {

    }

    @Override
    public boolean isDownloads() {
        return false;
    }

    @Override
    public boolean isPlaylistActivity() {
        return false;
    }

    @Override
    public void handleMessage(LocalMessage message) {
    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long totalBufferedDuration, int bufferedPercentage) {

    }


    @Override
    public void onPlayerBuffering(int playbackState) {

    }

    @Override
    public void onPlayerPaused(int playbackState) {

    }

    @Override
    public void onPlayerStateIdle(int playbackState) {

    }

    @Override
    public void onPlayerError(String message) {

    }

    @Override
    public void onPlayerPlaying(long currentPosition) {

    }


    @Override
    public void onPlayerStateEnded(int playbackState) {
        Log.e("ActivityVideoPlayer", "播放完成");
        // At the end of playback the player view is hidden rather than released, so the helper
        // still receives the lifecycle calls forwarded later.
        exoPlayerView.showView(false);
        exoPlayerView.hideLockButton();
    }

    @Override
    public void onMuteStateChanged(boolean status) {

    }

    @Override
    public void onSaveProgress(Long currentPosition, Long totalDuration) {

    }

    @Override
    public boolean onPlayBtnTap() {

        return false;
    }

    @Override
    public boolean onPauseBtnTap() {

        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        // Toggles full screen through the same handler configured in loadVideoUrl, passing the
        // container and the current player view.
        exoPlayerFullScreenHandler.fullscreenToggle(video_layout, exoPlayerView, this);
    }

    @Override
    public boolean onBackClick() {
        // Returns true, marking the back tap as handled even when no full-screen dialog exists, in
        // which case nothing else happens.
        if (exoPlayerFullScreenHandler.mFullScreenDialog != null) {
            exoPlayerFullScreenHandler.mFullScreenDialog.onBackPressed();
        }
        return true;
    }

    @Override
    public void onVideoResumeDataLoaded(int resumeWindow, long resumePosition, boolean isFullScreen) {

    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onTracksChanged(int trackGroupCount, int rendererCount, boolean isVideoAvailable) {

    }

    @Override
    public void createExoPlayerCalled(boolean isPlayerCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void changeScreenOration(boolean isPortrait) {

    }

    @Override
    public void hideNavKey() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the helper write its playback state into outState before the superclass saves. The
        // next onCreate keeps that bundle for the first helper it builds.
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


}
