/*
 * Shows a corrected answer with highlighted phrases and clickable comment markers, alongside the
 * question topic. After extras are injected, history's issueId is used to request the question,
 * and the first returned topic is bound with history.from. changeAnswer builds the answer text: it
 * first adds background highlights for listed substrings, then replaces each comment's prefix with
 * a marker that opens AnswerCommentDialog at that comment's index. The title-bar buttons open the
 * material and analysis pages from history. A first-run guide dialog is shown once, controlled by
 * an SpCache flag.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.lib_commonview.stringspannable.ParamClickableSpan
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.AnswerCommentBean
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectDetailBinding
import com.solnovik.module_moxie.ui.dialog.AnswerCommentDialog
import com.solnovik.module_moxie.ui.dialog.guide.CorrectCommnetGuideOneDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.TopicViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/CorrectDetailActivity")
class CorrectDetailActivity : BaseVMActivity<TopicViewModel,MoxieActivityCorrectDetailBinding>() {




    /**
     * When this is absent, no question is requested, the topic is never bound and both title-bar
     * buttons do nothing.
     */
    @Autowired
    @JvmField
    var history: MoxieHistoryBean? = null


    @Autowired
    @JvmField
    var title = ""

    @Autowired
    @JvmField
    var answer = ""  //答案



    /**
     * List order matters, because a comment's position here is the index the dialog opens at.
     */
    @Autowired(desc = "答案注释")
    @JvmField
    var answerComments : ArrayList<AnswerCommentBean>? = null  //答案注释

    @Autowired(desc = "有背景标注字符串")
    @JvmField
    var hasBackgroundStrs: ArrayList<String>? = null

    /**
     * Assigned in init; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMaterialTextView: TextView   //资料
    private lateinit var mQueryEaborate : TextView     //查看解析

    override fun getLayoutId() = R.layout.moxie_activity_correct_detail

    override fun init() {
        ARouter.getInstance().inject(this)
        // Looks up the title bar's right-side view by id and casts it; the cast throws if that
        // view is not a TextView.
        mMaterialTextView =  findViewById<CustomTitleBar>(R.id.moxie_title_layout).getRightViewById(R.id.moxie_top_right_material) as TextView
        mQueryEaborate =   findViewById<CustomTitleBar>(R.id.moxie_title_layout).getRightViewById(R.id.moxie_top_right_query_eaborate) as TextView
        mMaterialTextView.setOnClickListener { onViewClick(it) }
        mQueryEaborate.setOnClickListener { onViewClick(it) }
        registerObserver()
        // Without LinkMovementMethod, the clickable comment spans would not receive taps.
        mDataBinding.moxieTvAnswerContent.movementMethod = LinkMovementMethod.getInstance()
        //去掉点击文字时的高亮背景
        mDataBinding.moxieTvAnswerContent.highlightColor = Color.TRANSPARENT
        mDataBinding.answerTitle = title
        history?.run {
            // A null issueId on the history is sent as "".
            mViewModel.getQuestion(issueId?:"")
        }

        mDataBinding.moxieTvAnswerContent.text = changeAnswer(answer,answerComments,hasBackgroundStrs)
        showGuideDialog()
    }

    private fun registerObserver(){
        mViewModel.mTopicsLiveData.observe(this, Observer {
            // A null or empty topic list leaves the current binding unchanged.
            if(!it.isNullOrEmpty()){
                mDataBinding.topic = it[0]
                mDataBinding.from = history?.from
            }
        })
    }

    /**
     * Example: with answer "AB[1]CD" and a comment prefix "[1]", the text becomes "AB" + marker +
     * "CD", and the clickable span covers indices 2 to 2 plus the marker length. Highlights are
     * applied before any replacement.
     */
    private fun changeAnswer(answer: String, answerComments: List<AnswerCommentBean>?,hasBackgroundStrs: List<String>?): SpannableStringBuilder {
        var spannableStringBuilder = SpannableStringBuilder(answer)
        if (hasBackgroundStrs != null) {
            for (s in hasBackgroundStrs) {
                // Only the first occurrence of each string is highlighted.
                val indexOf = spannableStringBuilder.indexOf(s)
                if (indexOf != -1)
                    spannableStringBuilder.setSpan(BackgroundColorSpan(Color.parseColor("#E5EEFF")), indexOf, indexOf + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val replaceStr = getString(R.string.moxie_answer_comment)
        answerComments?.let {
            for ((index,item) in it.withIndex()) {
                // Searches the current text, which already contains earlier markers. Because each
                // replacement removes a matched prefix, a later comment with the same prefix
                // matches the next occurrence.
                val indexOf = spannableStringBuilder.indexOf(item.prefix)
                if (indexOf != -1) {
                    // The span carries the item and its index; onClick passes its third parameter
                    // to the dialog as the starting index.
                    val textForegroundColorSpan = object : ParamClickableSpan<AnswerCommentBean>(resources.getColor(R.color.txt_wraning), item,index) {
                        override fun onClick(widget: View?, param2: AnswerCommentBean, param3: Int) {
                            showAnswerCommentDialog(answerComments,param3)
                        }
                    }
                    spannableStringBuilder.replace(indexOf, indexOf + item.prefix.length, replaceStr)
                    // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right at the marker's end would
                    // join the span.
                    spannableStringBuilder.setSpan(textForegroundColorSpan, indexOf, indexOf + replaceStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }

        }
        return spannableStringBuilder
    }

    /**
     * Receives the whole comment list plus the start index, so the dialog can move between
     * comments.
     */
    fun showAnswerCommentDialog(answerComments: List<AnswerCommentBean>,index : Int){
        AnswerCommentDialog(this,answerComments,index).apply { show()  }
    }




    fun onViewClick(v:View){
        when(v.id){
            R.id.moxie_top_right_material->{//资料
                // Does nothing without history; otherwise requires non-null examId and type, or
                // the !! throws NullPointerException.
                history?.let {
                    ModuleRouterUtil.pushMaterialActivity(this,it.examId!!,it.type!!)
                }
            }
            R.id.moxie_top_right_query_eaborate->{//查看解析
                history?.let {
                    // examId and issueId must be non-null or !! throws; a null essayTitle is sent
                    // as "".
                    ModuleRouterUtil.pushMoxieAnswerActivity(this,it.examId!!,it.type, it.issueId!!,
                        from = Constants.FROM_BOTTOM_BAR,topicTitle = it.essayTitle?:"")
                }

            }
        }
    }

    private fun showGuideDialog(){//新手引导
        // Shown only while the SpCache flag is unset. The flag is saved right after show, so later
        // visits skip the dialog.
        if(!SpCache.isCorrectFirst()){
            CorrectCommnetGuideOneDialog(this).show()
            SpCache.saveCorrectFirst()
        }
    }


}
