/*
 * Screen for the offline-correction step. On init it fills its launch fields from the intent
 * through ARouter and wires the material and topic buttons in the title bar. Taps on those buttons
 * route to other screens, carrying the injected fields. onViewClick dispatches only by view id, so
 * any click passed to it with a matching id triggers the same navigation.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieActivityOfflineCorrectBinding
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/OfflineCorrectActivity")
class OfflineCorrectActivity : BaseVMActivity<BaseViewModel, MoxieActivityOfflineCorrectBinding>() {
    private lateinit var mTemplateTextView: TextView
    private lateinit var mMaterialTextView: TextView
    private lateinit var mTopicTextView: TextView
    @JvmField
    var examPaperId: String = ""

    @JvmField
    var type: Int = 0

    @JvmField
    var topics: ArrayList<TopicBean>? = null

    @JvmField
    var questionId: String = ""

    @JvmField
    var issueId: String = ""

    @JvmField
    var writeId: String = ""
    @JvmField
    var from: String = ""
    override fun init() {
        // Must run before anything reads the fields below. onViewClick forwards examPaperId, type,
        // issueId, topics, writeId and from, which hold their defaults until injection.
        ARouter.getInstance().inject(this)
        mTemplateTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_tempalte) as TextView
        mMaterialTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_material) as TextView
        mTopicTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_topic) as TextView
        // The template button is hidden and gets no listener, so only the material and topic
        // buttons in the title bar respond.
        mTemplateTextView.visibility = View.GONE
        mMaterialTextView.setOnClickListener { v -> onViewClick(v) }
        mTopicTextView.setOnClickListener { v -> onViewClick(v) }
    }

    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_offline_correct
    }

    /**
     * Ids with no branch fall through and do nothing. No listener for moxie_sb_query_eaborate is
     * set in init, so that branch runs only when a click on that view reaches this method by
     * another route.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.moxie_top_right_material -> {
                ModuleRouterUtil.pushMaterialActivity(this, examPaperId, type)
            }
            R.id.moxie_top_right_topic -> {
                ModuleRouterUtil.pushMoxieSmallEssayTopicActivity(this, issueId)
            }
            // Forwards the full launch state, including topics, from and writeId, to the answer
            // screen. The remaining positional null and boolean arguments are fixed for this entry
            // point.
            R.id.moxie_sb_query_eaborate -> {
                ModuleRouterUtil.pushMoxieAnswerActivity(
                    this,
                    examPaperId,
                    type,
                    issueId,
                    null,
                    topics,
                from,
                    true,
                    writeId,
                    "",
                    false,
                    true,null
                )
            }
        }
    }
}
