/*
 * Shows one TopicBean in the data-bound item layout, with its arguments set up by getInstance.
 * getInstance packs position, topic and the small-essay flag into a Bundle. init reads them back
 * and binds the topic. For small essays it also shows a position label and sets the completion
 * view from status. The host can read the topic back with getTopic and update the completion view
 * later with refreshStatus.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_util.ext.ConversionChineseNumber
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieItemTopicBinding

class TopicFragment : BaseVmFragment<BaseViewModel, MoxieItemTopicBinding>() {
    /**
     * Null until init reads the "topic" argument, and stays null when arguments are missing; in
     * that case init binds nothing.
     */
    private var mTopic: TopicBean? = null
    private var mIsSmallEssay = false
    /**
     * Defaults to 0 when the "position" argument is absent; it is only shown for small essays.
     */
    private var mPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.moxie_item_topic
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.run {
            mTopic = getParcelable("topic")
            mIsSmallEssay = getBoolean("isSmallEssay")
            mPosition = getInt("position", 0)
        }
        mTopic?.run {
            mDataBinding.topic = mTopic
            Log.d("TAG", "topic=$mTopic")
            // The position label and the completion view are only changed for small essays; for
            // other topics they are left as the layout sets them.
            if (mIsSmallEssay) {
                mDataBinding.moxieTvTopicPosition.text =
                    String.format("第%s题", mPosition.ConversionChineseNumber())
                mDataBinding.moxieTvTopicPosition.visibility = View.VISIBLE
                // Status 1 shows the completion view, and any other value hides it.
                if (mTopic?.status == 1) {
                    mDataBinding.moxieTvComplate.visibility = View.VISIBLE
                } else {
                    mDataBinding.moxieTvComplate.visibility = View.GONE
                }
            }
        }


    }


    fun getTopic(): TopicBean? {
        return mTopic

    }

    /**
     * Unlike init, this ignores mIsSmallEssay, so it changes the completion view for any topic
     * with the same status-1 rule.
     */
    fun refreshStatus(status: Int) {
        if (status == 1) {
            mDataBinding.moxieTvComplate.visibility = View.VISIBLE
        } else {
            mDataBinding.moxieTvComplate.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The Bundle keys must match the ones init reads, or init gets its defaults (null topic,
         * false, 0).
         */
        fun getInstance(position: Int, topic: TopicBean, isSmallEssay: Boolean): TopicFragment {
            val b = Bundle()
            b.putParcelable("topic", topic)
            b.putBoolean("isSmallEssay", isSmallEssay)
            b.putInt("position", position)
            return TopicFragment().apply { arguments = b }
        }
    }
}
