/*
 * Shows a bottom-aligned completion dialog with two caller-labelled buttons and an optional inline
 * video. beforeInit creates the VideoHelper on the video frame. initEvent then fills in the button
 * texts, the click handlers and the play tap. Attaching to the window starts the helper, and
 * detaching destroys it. The button callbacks receive the dialog itself and do not dismiss it;
 * only the close icon does.
 */
package com.solnovik.module_moxie.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.module_moxie.R

/**
 * 小作文写作完成
 */
class SmallEssayWriteComplateDialog(context: Context, // 上下文
                                    val activity: Activity,
                                    val videoUrl:String?, // 视频（可为空）
                                    val leftButtonText:String, // 左按钮文字
                                    val rightButtonText:String, // 右按钮文字
                                    val onLeftButtonClickListener:((dialog:Dialog) -> Unit)?=null, // 左按钮点击事件
                                    val onRightButtonClickListener:((dialog:Dialog) -> Unit)?=null, // 右按钮点击事件
                                ):BaseDialog(context)  {

    /**
     * Runs at construction: transparent root, full width (percent 1f), and no dismissal by back
     * press or outside touch.
     */
    init {
        setRootResID(R.color.transparent)
        setWidthpercent(1f)
        setCancelable(false)
    }

    /**
     * Assigned in beforeInit; reading it in initEvent or the window callbacks before that throws.
     */
    private lateinit var mVideoHelper:VideoHelper

    override fun getLayoutID(): Int = R.layout.moxie_dialog_small_essay_write_complete

    override fun beforeInit(savedInstanceState: Bundle?) {
        super.beforeInit(savedInstanceState)
        mVideoHelper = VideoHelper()
        mVideoHelper.init(activity,savedInstanceState,findViewById<FrameLayout>(R.id.moxie_fl_video))
    }

    override fun initEvent() {
        findViewById<SuperButton>(R.id.moxie_sb_double_button_one).text = leftButtonText
        findViewById<SuperButton>(R.id.moxie_sb_double_button_two).text = rightButtonText
        // A null callback makes the button do nothing, so the dialog stays open unless the
        // callback dismisses it.
        findViewById<SuperButton>(R.id.moxie_sb_double_button_one).setOnClickListener {
            onLeftButtonClickListener?.invoke(this)
        }
        findViewById<SuperButton>(R.id.moxie_sb_double_button_two).setOnClickListener {
            onRightButtonClickListener?.invoke(this)
        }
        // The URL is set up front, but the player is prepared only when play is tapped. Without a
        // video the player frame is hidden.
        if (videoUrl == null) (findViewById<FrameLayout>(R.id.moxie_fl_video).parent as View).visibility = View.GONE
        else mVideoHelper.prepare(videoUrl)
        // After the player is prepared, the video frame is shown and the cover and overlay views
        // are hidden, so the video replaces the cover.
        findViewById<ImageView>(R.id.moxie_iv_video_play).setOnClickListener {
            mVideoHelper.preparePlayer()
            findViewById<FrameLayout>(R.id.moxie_fl_video).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.moxie_fl_cover).visibility = View.GONE
            findViewById<View>(R.id.moxie_v_video_zz).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.moxie_iv_close).setOnClickListener { dismiss() }
        // The window may be null, in which case gravity is left unchanged; the attributes are
        // assigned back so the window applies Gravity.BOTTOM.
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            it.attributes = attributes
        }
    }


    /**
     * Pairs with onAttachedToWindow below, which starts the helper.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVideoHelper.onDestory()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mVideoHelper.onStart()
    }
}
