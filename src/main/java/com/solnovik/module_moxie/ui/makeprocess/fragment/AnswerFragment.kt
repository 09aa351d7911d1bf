/*
 * Shows one answer's explanation screen. After ARouter copies the route arguments into the three
 * public fields, init sets which sections are visible, fills the texts, loads the logic-tree image
 * with Glide and hands the video URL to a VideoHelper. The helper is created in onBeforeInit and
 * attached to the video frame, and the lifecycle overrides forward pause, stop and destroy to it.
 * Visibility is set in layers: first the my-answer block, then the small-essay flags, then checks
 * on the answer's content that can override those flags.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.draggable.library.extension.ImageViewerHelper
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_view.video.VideoHelper
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.AnswerBean
import com.solnovik.module_moxie.databinding.MoxieFragmentAnswerBinding

@Route(path = "/moxie/ui/AnswerFragment")
class AnswerFragment : BaseVmFragment<BaseViewModel, MoxieFragmentAnswerBinding>() {

    /**
     * Filled from the "answer" Parcelable argument; while null, init skips all text, image and
     * video filling.
     */
    @JvmField
    var answer: AnswerBean? = null

    /**
     * When true, init hides the explanation title and the logic-tree section; it is false when the
     * argument is missing.
     */
    @JvmField
    var isSmallEssay: Boolean = false

    //是否显示我的答案
    @JvmField
    var isShowMyAnswer: Boolean = false

    override fun getLayoutId(): Int = R.layout.moxie_fragment_answer

    /**
     * Created in onBeforeInit; while it is null, every safe call on it is skipped, so no video is
     * prepared or played.
     */
    var mVideoHelper: VideoHelper? = null
    override fun init(savedInstanceState: Bundle?) {
        // Must run first, because it fills the three fields that every step below reads.
        ARouter.getInstance().inject(this)

        showMyAnswer()

        // Only a first pass: when answer is non-null, the diagram check below sets the tree title
        // and image again, so a non-empty diagram shows them even for a small essay.
        if (isSmallEssay) {
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_title).setVisibility(View.GONE)//解析标题
            view!!.findViewById<TextView>(R.id.moxie_tv_logical_tree_title).setVisibility(View.GONE)//逻辑树标题
            view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).setVisibility(View.GONE)//逻辑树图片
        } else {
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_title).setVisibility(View.VISIBLE);//解析标题
            view!!.findViewById<TextView>(R.id.moxie_tv_logical_tree_title).setVisibility(View.VISIBLE);//逻辑树标题
            view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).setVisibility(View.VISIBLE);//逻辑树图片
        }
        answer?.let {
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_title).text = it.title//解析标题
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_content).text = it.content//内容
            view!!.findViewById<TextView>(R.id.moxie_tv_my_answer_content).text = it.answeredContent//我的答案

            //判断是否有逻辑树图片
            if (it.logicTreeDiagram.isNullOrEmpty()) {
                view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).setVisibility(View.GONE)
                view!!.findViewById<TextView>(R.id.moxie_tv_logical_tree_title).setVisibility(View.GONE)
            } else {
                view!!.findViewById<TextView>(R.id.moxie_tv_logical_tree_title).setVisibility(View.VISIBLE)
                view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).setVisibility(View.VISIBLE)
                // The null-or-empty check has already excluded null, so this let only narrows the
                // type; RoundedCorners(10) rounds with a 10-pixel radius.
                it.logicTreeDiagram?.let { data ->
                    Glide.with(this)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram))
                }
            }
            //判断是否有视频
            if (it.video.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.moxie_tv_video_title).setVisibility(View.GONE)
                view!!.findViewById<CardView>(R.id.moxie_video_card).setVisibility(View.GONE);
            } else {
                view!!.findViewById<TextView>(R.id.moxie_tv_video_title).setVisibility(View.VISIBLE);
                view!!.findViewById<CardView>(R.id.moxie_video_card).setVisibility(View.VISIBLE);
                // Only prepares the URL; playback waits for the play button, which calls
                // preparePlayer.
                it.video?.let { url ->
                    mVideoHelper?.run {
                        this.prepare(url,true)
                    }
                }
            }
        }
        // Tapping play starts the helper's player and replaces the cover and its overlay with the
        // video frame.
        view!!.findViewById<ImageView>(R.id.moxie_iv_video_play).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mVideoHelper?.run { preparePlayer() }
                view!!.findViewById<FrameLayout>(R.id.moxie_fl_video).setVisibility(View.VISIBLE)
                view!!.findViewById<View>(R.id.moxie_v_video_zz).setVisibility(View.GONE)
                view!!.findViewById<FrameLayout>(R.id.moxie_fl_cover).setVisibility(View.GONE)
            }
        })
        // Opens the diagram in ImageViewerHelper's viewer from this ImageView, with the download
        // button off; does nothing when answer or its diagram is null.
        view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).setOnClickListener { v ->
            answer?.let {
                it.logicTreeDiagram?.let { data ->
                    ImageViewerHelper.showSimpleImage(
                        requireContext(), data,
                        view = view!!.findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram),
                        showDownLoadBtn = false
                    )
                } }
        }
    }

    /**
     * Toggles the three my-answer views together; nothing later in init changes their visibility.
     */
    private fun showMyAnswer() {
        if (isShowMyAnswer) {
            view!!.findViewById<TextView>(R.id.moxie_tv_my_answer_title).setVisibility(View.VISIBLE)
            view!!.findViewById<TextView>(R.id.moxie_tv_my_answer_content).setVisibility(View.VISIBLE)
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_title_normal).setVisibility(View.VISIBLE)
        } else {
            view!!.findViewById<TextView>(R.id.moxie_tv_my_answer_title).setVisibility(View.GONE)
            view!!.findViewById<TextView>(R.id.moxie_tv_my_answer_content).setVisibility(View.GONE)
            view!!.findViewById<TextView>(R.id.moxie_tv_answer_title_normal).setVisibility(View.GONE)
        }
    }

    /**
     * Binds the new helper to the video frame with the saved state; without an activity the helper
     * exists but is never initialised.
     */
    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        mVideoHelper = VideoHelper()
        activity?.let {
            mVideoHelper?.init(
                it,
                savedInstanceState, view!!.findViewById<FrameLayout>(R.id.moxie_fl_video)
            )
        }
    }

    /**
     * Stop, pause and destroy are each forwarded to the helper in step with the fragment.
     */
    override fun onStop() {
        super.onStop()
        Log.d("TAG", "onStop")
        mVideoHelper?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoHelper?.onDestory()
    }

    override fun onPause() {
        super.onPause()
        Log.d("TAG", "onPause")
        mVideoHelper?.onPause()
    }

    /**
     * Only logs, so hiding or showing the fragment does not pause or resume the video.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("TAG", "onHiddenChange")
    }


}
