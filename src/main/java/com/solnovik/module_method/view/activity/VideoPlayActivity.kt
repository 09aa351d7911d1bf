/*
 * Plays one video full screen in its own screen, taking the record id, the video URL and a start
 * position from the launching intent, and leaves playback to a VideoHelper bound to the fl_video
 * frame. The activity's lifecycle callbacks are each forwarded to the helper. The player listener
 * reports progress, which goes to the view model, and reports the end of playback, which opens a
 * leave-or-replay dialog. Pressing back saves progress and asks for confirmation. Confirming
 * destroys the player, opens the detail screen for the same id and finishes.
 */
package com.solnovik.module_method.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.lib_view.dialog.HorizonChooseDialog
import com.solnovik.lib_view.dialog.HorizonDialog
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.lib_view.video.listener.OnVideoPlayerListener
import com.solnovik.module_method.R
import com.solnovik.module_method.databinding.MethodActivityMethodVideoBinding
import com.solnovik.module_method.viewmodel.MethodViewModel

import timber.log.Timber

@Route(path = "/method/view/VideoPlayActivity")
class VideoPlayActivity : BaseVMActivity<MethodViewModel, MethodActivityMethodVideoBinding>() {

    var id: String? = null

    var horizonDialog: HorizonDialog? = null
    var shareDialog1: HorizonChooseDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.method_activity_method_video
    }

    var mVideoHelper: VideoHelper? = null

    /**
     * Creates the helper and attaches it to the fl_video container, passing the saved state along.
     * Every later call goes through mVideoHelper?., so if the helper were not set here those calls
     * would silently do nothing.
     */
    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        mVideoHelper = VideoHelper()
        mVideoHelper?.init(this, savedInstanceState, findViewById<FrameLayout>(R.id.fl_video))
    }

    var url: String? = ""

    var duration: Long = 0L

    override fun init() {
        id = intent.getStringExtra("id")
        url = intent.getStringExtra("url")
        // This value is used as a start position for seekToPosition, not as a length. It defaults
        // to 0 when the extra is absent, and 0 means no seek is done.
        duration = intent.getLongExtra("duration", 0L)
        mVideoHelper?.setOnVideoPlayerListener(object : OnVideoPlayerListener {
            override fun setThumbImage(imageView: ImageView?) {
            }

            // When the player signals a start, the player is prepared again through the helper.
            override fun playStart() {
                mVideoHelper?.preparePlayer()
            }

            override fun onPlaying(duration: Long) {
            }

            // Progress is reported only once the total is known and positive, so getPercent never
            // receives a zero total. It is saved only when an id was passed; for example, 30000 of
            // 120000 is saved with that percent and the raw position 30000.
            override fun saveProgress(progress: Long, totalprogress: Long) {
                if (totalprogress > 0) {
                    if (id != null) {
                        mViewModel.saveProgress(id, "1", TimeUtil.getPercent(progress, totalprogress), progress)
                    }
                    Log.e("eeeeeeeeeeee", "播放进度${progress}总的进度${totalprogress}播放百分比${TimeUtil.getPercent(progress, totalprogress)}")
                }

            }

            override fun onPlayEnd(currentWindowIndex: Int) {
                showCustomDialog()
            }

            override fun onBack() {
                onBackPressed()
            }

        })
        // The observer only logs; a successful save changes nothing on screen.
        mViewModel.mSaveProgress.observe(this, Observer {
            Log.e("zxxxxx", "成功")
        })
        // A null URL skips prepare, but the full-screen switch, the seek and preparePlayer below
        // still run.
        url?.let {
            mVideoHelper?.prepare(it, false)
        }
        mVideoHelper?.onFullScreenBtnTap()
        if (duration != 0L) mVideoHelper?.seekToPosition(true, duration)
        mVideoHelper?.preparePlayer()
    }

    private fun showCustomDialog() {
        mVideoHelper?.saveProgress()
        // A new dialog is built only when none exists or the last one was closed, so repeated end
        // events don't stack dialogs. The listener is attached only to a newly built dialog.
        if (horizonDialog == null || horizonDialog?.let { !it.isShowing } == true) {
            horizonDialog = HorizonDialog(this, "返回")
            horizonDialog?.show()

            horizonDialog?.setOnMyClickListener(object : HorizonDialog.OnMyClickListener {
                override fun onBack() {
                    mVideoHelper?.onDestory()
                    mVideoHelper?.dismissDialog()
                    finish()
                }

                // Replay rewinds to position 0 before restarting.
                override fun onReply() {
                    mVideoHelper?.seekToPosition(false, 0)
                    mVideoHelper?.replay()
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoHelper?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mVideoHelper?.onStop()
    }

    override fun onResume() {
        super.onResume()
        mVideoHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mVideoHelper?.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoHelper?.onDestory()
    }

    /**
     * super is never called, so back never closes the screen by itself; the only way out is
     * confirm. The listener below is reattached on every press, even to a dialog that is already
     * showing.
     */
    override fun onBackPressed() {
        mVideoHelper?.saveProgress()
        if (shareDialog1 == null || shareDialog1?.let { !it.isShowing } == true) {
            shareDialog1 = HorizonChooseDialog(this)
            shareDialog1?.show()
        }

        shareDialog1?.setOnMyClickListener(object : HorizonChooseDialog.OnMyClickListener {
            override fun confirm() {
                mVideoHelper?.dismissDialog()
                mVideoHelper?.onDestory()
                // With a null id the detail screen is not opened; the activity just finishes.
                id?.let { RouterUtil.getInstance().pushActivityForString(this@VideoPlayActivity, "/method/view/MethodVideoDetailActivity", "id", it) }
                finish()
            }

            override fun cancel() {
                // Cancelling keeps playback on screen and hides the navigation keys again.
                mVideoHelper?.hideNavKey()
            }

        })
    }

    override fun showError(code: String, msg: String?) {
        super.showError(code, msg)
        Timber.e("zzzzzzzqaaasssssw" + msg)
    }


}
