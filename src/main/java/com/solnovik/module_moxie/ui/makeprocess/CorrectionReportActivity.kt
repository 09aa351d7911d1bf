/*
 * Shows an essay correction report. The exam info passed in through the route's "history" extra
 * fills the header right away. The report itself is requested from the view model by that
 * history's id and arrives later through LiveData. When it arrives, each paragraph rating becomes
 * one row in a linear layout, and the stored report supplies the data for the detail screen that
 * the query button opens.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.AnswerCommentBean
import com.solnovik.module_moxie.bean.CorrectReportBean
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.ParagraphRatingBean
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectionReportBinding
import com.solnovik.module_moxie.databinding.MoxieItemParagraphRatingBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.CorrectionReportViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/CorrectionReportActivity")
class CorrectionReportActivity : BaseVMActivity<CorrectionReportViewModel, MoxieActivityCorrectionReportBinding>() {
    override fun init() {
        // This must run first: it sets history from the intent, and without it history stays null
        // and nothing loads.
        ARouter.getInstance().inject(this)
        registerObserver()
        // If no history was passed, the header keeps its layout defaults and no report is
        // requested.
        history?.apply {
            setExamInfo(this)
            // The id must be non-null here, or the !! throws.
            mViewModel.getCorrectReport(id!!)
        }

    }

    private fun registerObserver() {
        mViewModel.mCorrectReportLiveData.observe(this, Observer {
            // This is kept for onViewClick, so the detail button does nothing until the first
            // report arrives.
            correctReportBean = it
            setRating(it.paragraphs)
        })
    }

    private fun setExamInfo(history: MoxieHistoryBean) {
        mDataBinding.moxieTvReportScore.text = history.score.toString()
        mDataBinding.moxieReportTopicTitle.text = history.title
        mDataBinding.moxieTvReportFrom.text = history.from

        // Type 1 picks the first label, and any other value, including 0, picks the second.
        mDataBinding.moxieTvReportTag.text = if (history.type == 1) "递进式申论" else "并列式申论"
    }

    private fun setRating(ratings: List<ParagraphRatingBean>) {
        for (ratingBean in ratings) {
            val view: View = DataBindingUtil.inflate<MoxieItemParagraphRatingBinding>(
                mInflater,
                R.layout.moxie_item_paragraph_rating,
                mDataBinding.moxieLlParagraphRating,
                false
            ).apply {
                this.moxieTvParagraphRatingStatus.text = ratingBean.remark
                // statusStrColor must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or parsing throws.
                this.moxieTvParagraphRatingStatus.setTextColor(Color.parseColor(ratingBean.statusStrColor))
                this.moxieTvParagraphTitle.text = ratingBean.title
                this.moxieRbRating.rating = ratingBean.rating

            }.root
            mDataBinding.moxieLlParagraphRating.addView(view)
        }
    }

    // Filled in from the intent extras by CorrectionReportActivity$$ARouter$$Autowired
    @JvmField
    var history: MoxieHistoryBean? = null

    private var correctReportBean: CorrectReportBean? = null
    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_correction_report
    }

    fun onViewClick(v: View) {
        when (v.id) {
            // Only the query-detail button is handled, and clicks from any other view id are
            // ignored.
            R.id.moxie_sb_query_detail->{
                // Nothing to show until the report has loaded.
                val report = correctReportBean ?: return
                Log.d("TAG", "annotations=${correctReportBean?.annotations}")
                ModuleRouterUtil.pushCorrectDetailActivity(
                    this,
                    history,
                    report.essayTitleTemplate,
                    report.teacherAnswer,
                    ArrayList(report.annotations),
                    ArrayList(report.colors)
                )
            }
        }


    }
}
