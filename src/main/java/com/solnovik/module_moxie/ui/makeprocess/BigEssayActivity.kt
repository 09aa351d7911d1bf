/*
 * Plays a topic's video and opens a review page using one of two templates. In init, ARouter
 * injects the intent extras, and the method list for the exam paper is then requested through a
 * separate SelectMoxieMethodViewModel. The list observer picks the entry for the requested type,
 * which supplies the video, type and issueId, and then prepares the video. A VideoHelper attached
 * to the moxie_fl_video frame receives the activity's lifecycle events. Its full-screen state is
 * saved under "isLandscape", so a recreated activity asks for landscape. Issue status from the
 * main view model is bound to the layout.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.databinding.MoxieActivityBigEssayBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.SelectMoxieMethodViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import timber.log.Timber

@Route(path = "/moxie/ui/BigEssayActivity")
class BigEssayActivity : BaseVMActivity<MoxieIssueViewModel, MoxieActivityBigEssayBinding>() {


    /**
     * Read from the saved bundle when the activity is recreated, and rewritten from the helper's
     * full-screen state when state is saved; it chooses the requested orientation.
     */
    var isLandscape: Boolean = false  //标记是否横屏模式

    /**
     * Every use goes through ?., so each lifecycle or play call does nothing until onBeforeInit
     * has created the helper.
     */
    var mVideoHelper: VideoHelper? = null //视频播放助手

    /**
     * Starts as the "video" extra, then is replaced by the chosen method entry's video once the
     * list arrives.
     */
    @Autowired
    @JvmField
    var video: String? = null //视频

    /**
     * Holds 0 when the extra is absent. It is overwritten with the picked entry's type, so with
     * list types [1, 2] and mType 3 the first entry wins and mType becomes 1.
     */
    @Autowired(name = "type")
    @JvmField
    var mType = 0

    @Autowired(name = "topicTitle")
    @JvmField
    var mTopicTitle = "" //作文题目

    @Autowired(name = "examPaperId")
    @JvmField
    var mExamPaperId = ""

    @Autowired
    @JvmField
    var examTitle = ""
    @Autowired
    @JvmField
    var essayId = ""

    @Autowired
    @JvmField
    var issueId = ""

    @Autowired
    @JvmField
    var writeId = ""

    /**
     * Built with a constructor call instead of coming from BaseVMActivity, so it is a separate
     * object from mViewModel, and each activity instance creates a new one.
     */
    val mSelectMoxieMethodViewModel = SelectMoxieMethodViewModel()

    override fun getLayoutId() = R.layout.moxie_activity_big_essay

    override fun onBeforeCreate(savedInstanceState: Bundle?) {
        super.onBeforeCreate(savedInstanceState)

        //防止锁屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        //初始化视频相关
        mVideoHelper = VideoHelper()
        // Receives the saved bundle so the helper can restore what its own onSaveInstanceState
        // wrote.
        mVideoHelper?.run {
            init(this@BigEssayActivity, savedInstanceState, findViewById<FrameLayout>(R.id.moxie_fl_video))
        }


        //判断是否是横屏
        isLandscape = savedInstanceState?.getBoolean("isLandscape") == true
        // On first launch savedInstanceState is null, so the == true test fails and portrait is
        // used; landscape is chosen only after a saved full-screen state.
        requestedOrientation =//根据情况设置横竖屏
                if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT



    }

    override fun init() {
        // Must run before the field reads below, or mTopicTitle and mExamPaperId keep their ""
        // defaults.
        ARouter.getInstance().inject(this)
        mDataBinding.myTitle = mTopicTitle
        registerObserver()
        // Sends "" when no examPaperId extra was supplied.
        mSelectMoxieMethodViewModel.getMethodList(mExamPaperId)

    }


    private fun registerObserver() {
        mSelectMoxieMethodViewModel.mMethodListLiveData.observe(this, Observer {
            // Returns when the list is null or empty. The entry of the chosen method (mType) drives
            // the video, type and issueId; the first entry only when none matches.
            if (it?.isNullOrEmpty() != false) return@Observer
            val bean = it.firstOrNull { m -> m.type == mType } ?: it[0]
            video = bean.video
            mType = bean.type
            // issueId is non-null here, so a missing entry issueId is stored as "".
            issueId = bean.issueId ?: ""
            mDataBinding.type = mType
            // The player is prepared only when the chosen entry carries a video.
            video?.let { it1 ->
                mVideoHelper?.prepare(it1,true)
            }
        })

        mViewModel.mIssueStatusLiveData.observe(this, Observer {
            mDataBinding.status = it
        })
    }






    /**
     * The helper writes its own state first. The "isLandscape" key is written only when the helper
     * exists, and isLandscape mirrors its current full-screen flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mVideoHelper?.onSaveInstanceState(outState)


        isLandscape = mVideoHelper?.isFullScreen==true
        mVideoHelper?.isFullScreen?.let {
            outState.putBoolean("isLandscape", it )
        }
        Timber.e("是否横屏onSaveInstanceState$isLandscape")
        super.onSaveInstanceState(outState)
    }


    override fun onPause() {
        super.onPause()
        mVideoHelper?.onPause()

    }

    override fun onResume() {
        super.onResume()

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
     * Dispatches on the view id; any other id is ignored.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            // Prepares the player, shows the video frame and hides the overlay and cover views on
            // top of it.
            R.id.moxie_iv_video_play -> {//播放视频
                mVideoHelper?.preparePlayer()
                findViewById<FrameLayout>(R.id.moxie_fl_video).visibility = View.VISIBLE
                findViewById<View>(R.id.moxie_v_zz).visibility = View.GONE
                findViewById<FrameLayout>(R.id.moxie_fl_cover).visibility = View.GONE

            }

            // Both template branches open the review page with the same arguments; only the source
            // constant differs (FROM_INDEX here, FROM_ALL below). mType is the value after any
            // list update.
            R.id.moxie_cl_paragraph_template ->{//默认模板
                ModuleRouterUtil.pushReviewPageActivity(
                    this,
                    mTopicTitle,
                    mType,
                    mExamPaperId,
                    essayId,Constants.FROM_INDEX,examTitle
                )
            }

            R.id.moxie_cl_paragraph_all ->{//推荐模板
                ModuleRouterUtil.pushReviewPageActivity(
                    this,
                    mTopicTitle,
                    mType,
                    mExamPaperId,
                    essayId,Constants.FROM_ALL,examTitle
                )
            }



        }
    }




}
