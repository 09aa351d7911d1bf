/*
 * Non-cancelable dialog with an embedded video player and two correction buttons. The VideoHelper
 * is created in beforeInit against the video container, and initEvent prepares it with the URL.
 * The play button starts the player and swaps the cover for the video view. Window attach and
 * detach start and release the player. The button callbacks receive the dialog itself, so the
 * caller decides whether to dismiss.
 */
package com.solnovik.module_moxie.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.module_moxie.R
import kotlinx.android.synthetic.main.moxie_dialog_pickpoint_explain.*

class MoxiePickPointVideoDialog(
        context: Context,
        private val activity: Activity,
        val videoUrl:String?,
        val onOfflineCorrectClickListener: ((Dialog) -> Unit)?=null,
        val onOnlineCorrectClickListener:((Dialog)->Unit)?=null
) : BaseDialog(context) {

    // lateinit: it must be set in beforeInit before stopVideo or the window callbacks touch it.
    private lateinit var mVideoHelper: VideoHelper

    init {
        setRootResID(R.color.transparent)
        // Back presses and outside touches do not close the dialog, so the close button or a
        // caller's dismiss is the way out.
        setCancelable(false)
    }

    override fun getLayoutID(): Int = R.layout.moxie_dialog_pickpoint_explain

    override fun beforeInit(savedInstanceState: Bundle?) {
        super.beforeInit(savedInstanceState)
        mVideoHelper = VideoHelper()
        mVideoHelper.init(activity, savedInstanceState, moxie_fl_video)
    }

    override fun initEvent() {
        // A null URL skips preparation. The play button still calls preparePlayer.
        videoUrl?.run {
            mVideoHelper.prepare(this@run)
        }
        moxie_iv_video_play.setOnClickListener {
            mVideoHelper.preparePlayer()
            moxie_fl_video.visibility = View.VISIBLE
            moxie_v_video_zz.visibility = View.GONE
            moxie_fl_cover.visibility = View.GONE
        }
        moxie_dialog_close.setOnClickListener {
            dismiss()
        }

        moxie_sb_offline_correct.setOnClickListener {
            // A null callback makes this button do nothing.
            onOfflineCorrectClickListener?.invoke(this)
        }

        moxie_sb_online_correct.setOnClickListener {
            onOnlineCorrectClickListener?.invoke(this)
        }
    }

    fun stopVideo(){
        mVideoHelper.onPause()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("TAG", "onDetachedFromWindow")
        // Detaching releases the player, so the same dialog instance is not expected to replay
        // after it leaves the window.
        mVideoHelper.onDestory()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("TAG", "onAttachedToWindow")
        mVideoHelper.onStart()
    }
}
