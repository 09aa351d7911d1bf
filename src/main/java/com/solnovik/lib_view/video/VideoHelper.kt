/*
 * Embeds a video player in a host activity by inflating a player layout into a given FrameLayout
 * and driving it through an ExoPlayerHelper and an ExoPlayerFullScreenHandler. The call order is
 * fixed: init stores the activity, saved state and container, and prepare then uses them to build
 * both the helper and the full-screen handler. The activity's lifecycle calls are forwarded to the
 * helper. Player events come back through the ExoPlayerListener and ExoThumbListener overrides,
 * and a few of them are passed on to the OnVideoPlayerListener set with setOnVideoPlayerListener.
 * Before prepare runs, the forwarding methods do nothing because every call goes through a
 * null-safe helper reference.
 */
package com.solnovik.lib_view.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.helper.ExoPlayerFullScreenHandler
import com.google.android.exoplayer2.ui.helper.ExoPlayerHelper
import com.google.android.exoplayer2.ui.helper.ExoPlayerListener
import com.google.android.exoplayer2.ui.helper.ExoThumbListener
import com.solnovik.lib_view.R
import com.solnovik.lib_view.video.listener.OnVideoPlayerListener

class VideoHelper: ExoPlayerListener, ExoThumbListener {
    private var mExoPlayerFullScreenHandler: ExoPlayerFullScreenHandler? = null

    private var activity: Activity? = null
    private var savedInstanceState: Bundle? = null
    private var containt: FrameLayout? = null
    private var mPlayerBoxView: View? = null
    private var mPlayerView: PlayerView? = null
    private var mVideoUrl: String = ""
    private var mExoPlayerHelper: ExoPlayerHelper? = null
    private var listener: OnVideoPlayerListener?= null
    private var isFullScreenBtnVisible = false

    /**
     * Must run before prepare. The layout is inflated with a null parent, so its root layout
     * attributes are ignored, and addView gives it default parameters inside the container.
     */
    fun init(activity: Activity, savedInstanceState: Bundle?, containt: FrameLayout) {
        this.activity = activity
        this.savedInstanceState = savedInstanceState
        this.containt = containt

        val inflater = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        mPlayerBoxView = inflater.inflate(R.layout.view_video_player, null)
        mPlayerView = mPlayerBoxView?.findViewById(R.id.exoPlayerView)
        containt.addView(mPlayerBoxView)
    }

    /**
     * Can be called again with a new URL: the old helper gets its destroy call before a
     * replacement is built. Calling it before init makes activity null, and the !! on activity
     * resources in initExoPlayerHelper then throws.
     */
    fun prepare(videoUrl: String, isFullScreenBtnVisible: Boolean = true) {
        mVideoUrl = videoUrl
        this.isFullScreenBtnVisible = isFullScreenBtnVisible

        mExoPlayerHelper?.onActivityDestroy()
        initExoPlayerHelper(isFullScreenBtnVisible)
        mExoPlayerFullScreenHandler = ExoPlayerFullScreenHandler(activity)
        mExoPlayerFullScreenHandler?.initFullscreenDialog(containt, mPlayerView, activity, isFullScreenBtnVisible, object : ExoPlayerFullScreenHandler.OnFullScreenModeChangedListener{
            override fun onFullScreenModeChanged(isFullScreen: Boolean) {
                // Non-null here because initExoPlayerHelper assigns the helper before this
                // listener is registered.
                mExoPlayerHelper!!.hideLockController(isFullScreen)
            }

            override fun onFullScreenBack() {
                listener?.onBack()
            }
        })
    }

    private fun initExoPlayerHelper(isFullScreenBtnVisible: Boolean) {
        // This instance is passed as both the events listener and the thumbnail listener, so the
        // overrides below receive the helper's callbacks. The bundle stored by init is handed to
        // the builder for state restore.
        mExoPlayerHelper = ExoPlayerHelper.Builder(this.activity, mPlayerView)
            .setVideoUrls(mVideoUrl)
            .setRepeatModeOn(false)
            .setAutoPlayOn(true)
            .enableLiveStreamSupport()
            .setUiControllersVisibility(true)
            .addSavedInstanceState(savedInstanceState)
            .addProgressBarWithColor(activity?.resources!!.getColor(R.color.video_progress))
            .setFullScreenBtnVisible(isFullScreenBtnVisible)
            .setExoPlayerEventsListener(this)
            .setThumbImageViewEnabled(this)
            .addExoErrorMessageListener()
            .setToPrepareOnResume(false)
            .create()
    }

    fun preparePlayer() {
        mExoPlayerHelper?.preparePlayer()
    }

    fun onPause() {
        mExoPlayerHelper?.onActivityPause()
    }

    fun onResume() {
        mExoPlayerHelper?.onActivityResume()
    }

    fun onStart() {
        mExoPlayerHelper?.onActivityStart()
    }

    fun onStop() {
        mExoPlayerHelper?.onActivityStop()
    }

    fun onDestory(){
        mExoPlayerHelper?.onActivityDestroy()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mExoPlayerHelper?.onSaveInstanceState(outState)
    }

    override fun createExoPlayerCalled(isToPrepare: Boolean) {

    }

    override fun onLoadingStatusChanged(
        isLoading: Boolean,
        bufferedPosition: Long,
        bufferedPercentage: Int
    ) {

    }

    override fun onMuteStateChanged(isMuted: Boolean) {

    }

    /**
     * Tells the listener that playback is starting, then returns false.
     */
    override fun onPlayBtnTap(): Boolean {
        listener?.playStart()
        return false
    }

    override fun onPauseBtnTap(): Boolean {
        return false
    }

    override fun onPlayerBuffering(currentWindowIndex: Int) {

    }

    override fun onPlayerError(errorString: String?) {

    }

    override fun onPlayerPaused(currentWindowIndex: Int) {

    }

    override fun onPlayerPlaying(duration: Long) {
        listener?.onPlaying(duration)
    }

    override fun onPlayerStateEnded(currentWindowIndex: Int) {
        listener?.onPlayEnd(currentWindowIndex)
    }

    override fun onPlayerStateIdle(currentWindowIndex: Int) {

    }

    override fun onTracksChanged(
        currentWindowIndex: Int,
        nextWindowIndex: Int,
        isPlayBackStateReady: Boolean
    ) {

    }

    override fun onVideoTapped() {

    }

    override fun onVideoResumeDataLoaded(
        window: Int,
        position: Long,
        isResumeWhenReady: Boolean
    ) {

    }

    /**
     * Both the full-screen button and the back handling below go through the same handler, which
     * holds the dialog and the full-screen flag.
     */
    override fun onFullScreenBtnTap() {
        mExoPlayerFullScreenHandler?.fullscreenToggle(containt, mPlayerView, activity)
    }

    override fun releaseExoPlayerCalled() {

    }

    /**
     * While the full-screen button is shown and the handler has a dialog, back goes to that
     * dialog; in every other case it goes to the activity. Returns true on every path.
     */
    override fun onBackClick(): Boolean {
        if (isFullScreenBtnVisible){
            if (mExoPlayerFullScreenHandler?.mFullScreenDialog != null){
                mExoPlayerFullScreenHandler?.mFullScreenDialog?.onBackPressed()
            }else{
                activity?.onBackPressed()
            }
        }else{
            activity?.onBackPressed()
        }
        return true
    }

    /**
     * The listener is called only when both values are non-null. For example, progress 5000 with a
     * null total is dropped.
     */
    override fun onSaveProgress(progress: Long?, totalProgress: Long?) {
        if (progress != null && totalProgress != null){
            listener?.saveProgress(progress, totalProgress)
        }
    }

    /**
     * Full screen requests sensor landscape, so either landscape side works; leaving full screen
     * locks the activity to portrait.
     */
    override fun changeScreenOration(isFullScreen: Boolean) {
        activity?.requestedOrientation = if (isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE //切换成横屏
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT      //切换成竖屏
        }
    }

    override fun hideNavKey() {
        mExoPlayerFullScreenHandler?.hideNavKey()
    }

    fun dismissDialog(){
        mExoPlayerFullScreenHandler?.closeFullscreenDialog(containt, mPlayerView, activity)
    }

    fun setOnVideoPlayerListener(listener: OnVideoPlayerListener) {
        this.listener = listener
    }

    /**
     * Starts playback without notifying the listener, unlike onPlayBtnTap, and always returns
     * false.
     */
    fun playStart(): Boolean {
        mExoPlayerHelper?.playerPlay()
        return false
    }

    /**
     * Returns null until prepare has created the full-screen handler.
     */
    fun getIsFullScreen(): Boolean? {
        return mExoPlayerFullScreenHandler?.mExoPlayerFullscreen
    }
    val isFullScreen: Boolean? get() = getIsFullScreen()

    fun seekToPosition(isSeekTo: Boolean, position: Long) {
        mExoPlayerHelper?.setSeekPosition(isSeekTo, position)
    }

    fun saveProgress() {
        mExoPlayerHelper?.saveProgress()
    }
    /**
     * The prepared flag is cleared first, so preparePlayer runs a fresh prepare for the same URL.
     */
    fun replay(){
        mExoPlayerHelper?.setPlayerPrepared(false)
        mExoPlayerHelper?.preparePlayer()
    }

    /**
     * Passes the helper's thumbnail view to the listener, which may be null.
     */
    override fun onThumbImageViewReady(imageView: ImageView?) {
        listener?.setThumbImage(imageView)
    }
}
