/*
 * Shows one of three introduction pages chosen by mStep (0, 1 or 2); each step is a new instance
 * of this same activity, pushed with the step and both video urls. Step 0 requests introduction
 * data, whose observer fills the watch count and the two urls. Later steps receive the urls
 * through injected extras. Steps 1 and 2 open IntroduceVideoPlayActivity for a result, and result
 * code 2000 swaps the main button for a next-lesson row whose label follows the returned step. The
 * next-lesson button advances to the following step or, on step 2, opens GetMaterialActivity.
 */
package com.solnovik.module_login.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_login.R
import com.solnovik.module_login.databinding.LoginActivityIntroductionBinding
import com.solnovik.module_login.ui.introduction.viewmodel.IntroductionViewModel

@Route(path = "/login/ui/IntroductionActivity")
class IntroductionActivity : BaseVMActivity<IntroductionViewModel, LoginActivityIntroductionBinding>() {

    @JvmField
    var mStep: Int = 0

    @JvmField
    var mFirstVideo: String? = null

    @JvmField
    var mSecondVideo: String? = null

    override fun getLayoutId(): Int = R.layout.login_activity_introduction

    override fun init() {
        // Injection has to run before initStepUI, because mStep and the urls are read from the
        // extras here.
        ARouter.getInstance().inject(this)
        mDataBinding.viewModel = mViewModel
        initObserver()
        initStepUI()
    }

    private fun initStepUI() {
        // Any step other than 0, 1 or 2 keeps the layout's default image, text and visibility.
        when (mStep) {
            0 -> {
                findViewById<ImageView>(R.id.login_iv_introduction).setImageResource(R.mipmap.login_icon_introduction_one)
                findViewById<SuperButton>(R.id.login_sb_introduction_next).text = "我要提升"
                findViewById<TextView>(R.id.login_tv_skip_study).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.login_tv_count).visibility = View.VISIBLE
                // Only the first page fetches data; later pages rely on the urls passed along by
                // nextPage.
                mViewModel.getIntroduction()
            }
            1-> {
                findViewById<ImageView>(R.id.login_iv_introduction).setImageResource(R.mipmap.login_icon_introduction_two)
                findViewById<SuperButton>(R.id.login_sb_introduction_next).text = "播放讲解"
                findViewById<TextView>(R.id.login_tv_skip_study).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<ImageView>(R.id.login_iv_introduction).setImageResource(R.mipmap.login_icon_introduction_three)
                findViewById<SuperButton>(R.id.login_sb_introduction_next).text = "播放讲解"
                findViewById<TextView>(R.id.login_tv_skip_study).visibility = View.VISIBLE
            }
        }
    }

    private fun initObserver() {
        mViewModel.mIntroductionLiveData.observe(this, Observer { introduction ->
            findViewById<TextView>(R.id.login_tv_count).text = java.lang.String.format(getString(R.string.login_watch_count), introduction.watchedCount.toString())
            // The list must hold at least two entries: index 0 is the first video and index 1 the
            // second, and fewer entries throw.
            mFirstVideo = introduction.methodVideoList[0].video
            mSecondVideo = introduction.methodVideoList[1].video
        })
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.login_sb_introduction_next, R.id.login_sb_play_video -> {
                // Either play button acts the same way: page 0 moves on, while pages 1 and 2 start
                // their video for a result.
                when (mStep) {
                    0 -> {
                        nextPage(1)
                    }
                    1 -> {
                        //进入FirstVideo
                        if (mFirstVideo != null) {
                            val bundle = Bundle()
                            bundle.putString("url", mFirstVideo!!)
                            bundle.putInt("step", 1)
                            RouterUtil.getInstance().pushActivityResult(this, "/login/ui/IntroduceVideoPlayActivity", bundle, Keys.requestIntroduceCode)
                        }
                    }
                    2 -> {
                        //进入SecondVideo
                        if (mSecondVideo != null) {
                            val bundle = Bundle()
                            bundle.putString("url", mSecondVideo!!)
                            bundle.putInt("step", 2)
                            RouterUtil.getInstance().pushActivityResult(this, "/login/ui/IntroduceVideoPlayActivity", bundle, Keys.requestIntroduceCode)
                        }
                    }
                }
                // Only page 0 closes itself after pushing page 1; pages 1 and 2 stay open to
                // receive the video result.
                if (mStep == 0) {
                    finish()
                }
            }
            R.id.login_sb_next_lesson -> {
                when (mStep) {
                    0 -> {
                        nextPage(1)
                    }
                    1 -> {
                        nextPage(2)
                    }
                    2 -> {
                        //免费领取材料
                        RouterUtil.getInstance().pushActivity(baseContext, "/login/ui/GetMaterialActivity")
                    }
                }
                // Runs after the next screen is pushed and before this page finishes, on every
                // step.
                ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(IntroductionActivity::class.java)
                finish()
            }
            R.id.login_tv_skip_study -> {
                //返回主页
                RouterUtil.getInstance().pushActivity(baseContext, "/home/ui/MainActivity")
                finish()
            }
        }
    }

    /**
     * Both urls are forwarded even when null, so every later page gets the same values the first
     * page loaded.
     */
    private fun nextPage(step: Int) {
        val bundle = Bundle()
        bundle.putString("firstVideo", mFirstVideo)
        bundle.putString("secondVideo", mSecondVideo)
        bundle.putInt("step", step)
        RouterUtil.getInstance().pushActivity(baseContext, "/login/ui/IntroductionActivity", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // Result 1000 moves on to page 1 and closes this page.
            1000->{
                nextPage(1)
                finish()
            }
            2000 ->{
                // A null data intent yields a null step, which matches neither branch and leaves
                // the buttons unchanged; a returned step of 2, for example, shows the row with the
                // material label.
                val step = data?.getIntExtra("step",1)
                when (step) {
                    1->{
                        findViewById<SuperButton>(R.id.login_sb_introduction_next).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.login_ll_other_button).visibility =View.VISIBLE
                        findViewById<SuperButton>(R.id.login_sb_next_lesson).text ="下一堂课"
                    }
                    2->{
                        findViewById<SuperButton>(R.id.login_sb_introduction_next).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.login_ll_other_button).visibility =View.VISIBLE
                        findViewById<SuperButton>(R.id.login_sb_next_lesson).text ="免费领取材料"
                    }
                }
            }
        }
    }
}
