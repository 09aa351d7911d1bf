/*
 * Plays one introduction video whose url, start value and step come from the launching intent, and
 * hands the step back to the caller with result code 2000 when the viewer leaves. onBeforeInit
 * creates the VideoHelper over the fl_video container and picks the orientation from the saved
 * "isLandscape" flag. init then reads the extras, registers the player listener, prepares the url,
 * taps full screen, optionally seeks and prepares the player. Every lifecycle callback is
 * forwarded to the helper, and onSaveInstanceState stores the helper's full-screen state so a
 * recreated screen returns in the same orientation. A step of -1 suppresses both the end-of-video
 * dialog and the back-press dialog.
 */
package com.solnovik.module_login.ui.introduction

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.dialog.HorizonChooseDialog
import com.solnovik.lib_view.dialog.HorizonDialog
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.lib_view.video.listener.OnVideoPlayerListener
import com.solnovik.module_login.R
import com.solnovik.module_login.databinding.LoginIntroduceActivityVideoBinding
import com.solnovik.module_login.ui.introduction.viewmodel.IntroductionViewModel
import timber.log.Timber

@Route(path = "/login/ui/IntroduceVideoPlayActivity")
class IntroduceVideoPlayActivity : BaseVMActivity<IntroductionViewModel, LoginIntroduceActivityVideoBinding>() {

    /**
     * Created in onBeforeInit before init runs; every call goes through ?. so a missing helper
     * turns each call into a no-op.
     */
    var mVideoHelper: VideoHelper? = null

    var id: String? = null

    lateinit var url: String

    /**
     * Replaced in init by the "step" extra, which falls back to 0 rather than 1; 1 selects the
     * first dialog label, any other value the second, and -1 disables the dialogs.
     */
    var step = 1

    /**
     * Passed to seekToPosition in init; zero, the default when the extra is absent, skips the
     * seek.
     */
    var duration: Long = 0

    /**
     * Read back from the saved state in onBeforeInit and refreshed from the helper's full-screen
     * state in onSaveInstanceState.
     */
    var isLandscape = false

    var ensureDialog: EnsureDialog? = null
    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        mVideoHelper = VideoHelper().apply {
            init(this@IntroduceVideoPlayActivity, savedInstanceState, findViewById<FrameLayout>(R.id.fl_video))
        }
        // On a first launch savedInstanceState is null, so the screen always starts in portrait;
        // only a recreation can restore sensor landscape.
        isLandscape = savedInstanceState != null && savedInstanceState.getBoolean("isLandscape")
        Timber.e("是否横屏onBeforeInit" + isLandscape)
        requestedOrientation= if (isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    override fun getLayoutId(): Int = R.layout.login_introduce_activity_video
    override fun init() {
        Timber.e("是否横屏onBeforeInit" + isLandscape)
        id = intent.getStringExtra("id")
        // The url extra is required; the !! throws if the caller did not supply it.
        url = intent.getStringExtra("url")!!
        duration=intent.getLongExtra("duration",0)
        step= intent.getIntExtra("step",0)

       requestedOrientation= if (isLandscape) {
           ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        mVideoHelper?.setOnVideoPlayerListener(object : OnVideoPlayerListener {
            override fun playStart() {
                //点击播放时准备播放器
                mVideoHelper?.preparePlayer()
            }

            override fun onPlaying(currentPosition: Long) {
            }

            // Playback end opens the result dialog unless step is -1.
            override fun onPlayEnd(currentWindowPosition: Int) {//播放结束回调
                if(step!=-1){
                    showCustomDialog()
                }
            }

            override fun saveProgress(currentWindowPosition: Long, leastWatchPosition: Long) {
            }

            // Routed through onBackPressed so the player's back button gets the same confirm
            // dialog and result as the system back key.
            override fun onBack() {//返回
                onBackPressed()
            }

            override fun setThumbImage(imageView: ImageView?) {//设置默认的封面图
            }

        })
        //发起播放事件
        mVideoHelper?.prepare(url, false)

        mVideoHelper?.onFullScreenBtnTap()

        // Seek only for a nonzero value; preparePlayer runs in both cases.
        if(duration!=0L) {
            mVideoHelper?.seekToPosition(true, duration)
        }
        mVideoHelper?.preparePlayer()
    }
    /** 根据状态显示dialog */
    private fun showCustomDialog() {
        // Progress is saved before the dialog appears, so choosing back keeps it.
        mVideoHelper?.saveProgress()
        // step 1 gets the next-lesson label; 2, 0 or any other value not equal to -1 gets the
        // material label.
        val horizonDialog = if(step==1) {
            HorizonDialog(this@IntroduceVideoPlayActivity, "下一堂课")
        }else{
            HorizonDialog(this@IntroduceVideoPlayActivity, "免费领取材料")
        }
        horizonDialog.show()
        horizonDialog.setOnMyClickListener(object :HorizonDialog.OnMyClickListener{
            override fun onReply() {
                // Replay rewinds to position 0 first, then restarts.
                mVideoHelper?.seekToPosition(false,0)
                mVideoHelper?.replay()
            }

            override fun onBack() {
                mVideoHelper?.onDestory()
                mVideoHelper?.dismissDialog()
                val intent=Intent()
                intent.putExtra("step",step)
                // Result code 2000 with the step extra is what IntroductionActivity checks to
                // reveal its next-lesson row.
                setResult(2000,intent)
                finish()
            }
        })
    }
    override fun onSaveInstanceState(outState: Bundle) {
        mVideoHelper?.onSaveInstanceState(outState)
        isLandscape = mVideoHelper?.getIsFullScreen() == true
        // The flag is written only when the helper exists; otherwise recreation falls back to
        // portrait.
        mVideoHelper?.getIsFullScreen()?.let { outState.putBoolean("isLandscape", it) }
        Timber.e("是否横屏onSaveInstanceState" + isLandscape)
        super.onSaveInstanceState(outState)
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

    override fun onBackPressed() {
        // Progress is saved on every back press, before either branch runs.
        mVideoHelper?.saveProgress()
        if(step!=-1) {
            var horizonChooseDialog = HorizonChooseDialog(this)
            horizonChooseDialog.show()
            horizonChooseDialog.setOnMyClickListener(object : HorizonChooseDialog.OnMyClickListener {
                override fun confirm() {
                    mVideoHelper?.dismissDialog()
                    mVideoHelper?.onDestory()
                    val intent=Intent()
                    intent.putExtra("step",step)
                    setResult(2000,intent)
                    finish()
                }

                // Cancelling keeps playback going and only hides the navigation keys again.
                override fun cancel() {
                    mVideoHelper?.hideNavKey()
                }
            })
        }else{
            // With step -1 the screen closes without setting a result.
            finish()
        }
    }
    override fun showError(code: String, msg: String?) {
        super.showError(code, msg)
        Log.e("zzzzzzzqaaa","sssssw"+msg)
    }
}
