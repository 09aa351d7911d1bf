/*
 * Lets the user write an essay answer for one exam question, loading any saved draft and sending
 * the text back through MoxieIssueViewModel. init fills the fields from intent extras and starts
 * scanIssue. A scanned answer id becomes writeId and triggers queryIssue, and that result fills
 * the editor; OCR text is appended to the editor. Each edit bolds the first line again and
 * refreshes a character counter. Saving is shared by the save button, the confirm dialog and the
 * back key, and the isExit flag set just before save() decides whether the send result closes the
 * screen or opens the answer screen.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.databinding.MoxieActivityEssayWriteBinding
import com.solnovik.module_moxie.ui.dialog.TopicDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import kotlinx.android.synthetic.main.moxie_activity_essay_write.*

@Route(path = "/moxie/ui/EssayWriteActivity")
class EssayWriteActivity :
    BaseVMActivity<MoxieIssueViewModel, MoxieActivityEssayWriteBinding>() {
    // The @JvmField fields are plain public fields so the injector can assign them from intent
    // extras; the initializers are the values kept when an extra is absent.
    @JvmField
    var issueId: String = ""

    @JvmField
    var essayId: String = ""

    @JvmField
    var topicTitle: String? = null

    @JvmField
    var topic: TopicBean? = null

    @JvmField
    var examPaperId: String = ""

    @JvmField
    var examTitle = ""

    @JvmField
    var type: Int = 0

    // Starts as the injected extra and is replaced by each id from mScanAnswerIdLiveData; save()
    // sends it with the answer text.
    @JvmField
    var writeId =""

    @JvmField
    var from: String=""

    private var mShowDialog: EnsureDialog? = null
    private var mTemplateTextView: TextView? = null
    private var mTopicTextView: TextView? = null
    private var mMetarialTextView: TextView? = null
    // Set true by a back press and false by the save button or dialog, it tells the send observer
    // whether to finish or open the answer screen.
    private var isExit = false

    override fun getLayoutId(): Int = R.layout.moxie_activity_essay_write

    override fun init() {
        // Injection must come first: the record built just below reads type, essayId and
        // examPaperId, which would otherwise still hold their defaults.
        ARouter.getInstance().inject(this)
        mDataBinding.viewModel = mViewModel
        val record = IssueRecordParam(code = type, essayId = essayId, examId = examPaperId)
        mViewModel.scanIssue(record)
        registerObserver()
        mDataBinding.topicTitle=topicTitle
        mTemplateTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_tempalte) as TextView?
        mMetarialTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_material) as TextView?
        mTopicTextView =
            mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_topic) as TextView?

        mDataBinding.moxieEtWrite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Last text the watcher handled; setText below fires onTextChanged again with the same
            // text, and the equality check on it stops that nested call from looping.
            private var lastString: CharSequence = ""
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s == null || lastString.toString() == s.toString()) return
                val content: CharSequence?
                val selectionStart: Int = mDataBinding.moxieEtWrite.selectionStart
                lastString = s
                val style = SpannableStringBuilder(s)
                content = s
                // Bold the first line (the title)
                val endIndex =
                    if (s.indexOf("\n") == -1) s.length else s.indexOf("\n")
                // For the text "Title", a line break and "Body", endIndex is 5, so only "Title" is
                // bold; with no line break the whole text is bold.
                style.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    endIndex,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Replacing the text moves the cursor, so the position read before the change is
                // restored right after.
                mDataBinding.moxieEtWrite.setText(style)
                mDataBinding.moxieEtWrite.setSelection(selectionStart)
                // Counts every character of the new text, line breaks included, against the fixed
                // 1200; ten characters show "10/1200".
                mDataBinding.moxieTvWordCount.setText(
                    "%s/%s".format(
                        content.length,
                        "1200"
                    )
                )

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mTemplateTextView?.setOnClickListener {
            onViewClick(
                it
            )
        }

        mMetarialTextView?.setOnClickListener {
            onViewClick(it)
        }

        mTopicTextView?.setOnClickListener {
            onViewClick(it)
        }
        moxie_iv_photo.setOnClickListener {
           setupOcr()
        }

    }

    private fun registerObserver() {
        // questionId is null when no topic extra was passed.
        this.mViewModel.mScanAnswerIdLiveData.observe(this) {
            this.writeId = it
            val answer = IssueRecordParam(
                code = type,
                essayId = essayId,
                examId = examPaperId,
                issueId = issueId,
                questionId = topic?.id
            )
            this.mViewModel.queryIssue(answer)
        }
        mViewModel.mSendAnswerIdLiveData.observe(this) {
            // A send result after a back press closes the screen; one after the save button or
            // dialog opens the answer screen with the returned answer id.
            if (this.isExit) {
                finish()
                return@observe
            }
            ModuleRouterUtil.pushMoxieAnswerActivity(this,examPaperId,type, issueId, topic,
                from = from, answerId = it,examTitle = this.examTitle, topicTitle = topicTitle)
        }

        this.mViewModel.mIssueAnswerLiveData.observe(this) {
            it?.let {
                // Replaces the whole editor text with the loaded answer, which also runs the
                // watcher, so the title line is bolded and the count updated.
                moxie_et_write.text = Editable.Factory.getInstance().newEditable(it)
            }

        }
        this.mViewModel.mOcrLiveData.observe(this) {
            Log.d("TAG","text="+it)
            it?.let {
                // Recognized text goes after the current content, not at the cursor.
                val value=StringBuilder(moxie_et_write.text)
                value.append(it)
                moxie_et_write.text = Editable.Factory.getInstance().newEditable(value)
            }

        }
    }

    fun onViewClick(v: View) {
        when (v.id) {
            R.id.moxie_top_right_tempalte -> {
                //浏览模版
                ModuleRouterUtil.pushTemplateAndEssayActivity(
                    this, issueId = issueId, topicTitle = topicTitle
                        ?: "", type = type, from=Constants.FROM_TITLEBAR_RIGHT
                )
            }
            R.id.moxie_top_right_material -> {
                //查看资料
                ModuleRouterUtil.pushMaterialActivity(this, examPaperId, type)
            }
            R.id.moxie_top_right_topic -> {
                //查看审题
                TopicDialog.getInstance(topic).show(supportFragmentManager, "topicDialog")
            }

            // An empty editor asks for confirmation first; its positive button saves the same way,
            // so an empty answer can still be sent.
            R.id.moxie_sb_single -> {
                //保存作答
                if (moxie_et_write.text.isNullOrEmpty()) {
                    showSaveDialog()
                    return
                }
                this.isExit = false
                save()
            }
        }
    }

    private fun save() {
        var answer = IssueRecordParam(
            writeId = this.writeId,
            answer = moxie_et_write.text.toString(),
            code = type,
            essayId = essayId,
            examId = examPaperId,
            issueId = issueId,
            questionId = topic?.id
        )
        this.mViewModel.sendIssue(answer)
    }

    // Does not call super, so back never closes the screen directly: it saves, and the send
    // observer finishes the activity once the result arrives.
    override fun onBackPressed() {
        this.isExit = true
        save()
    }

    private fun showSaveDialog() {
        mShowDialog= EnsureDialog(this).builder().setSubTitle("")
            .setTitle("您有未作答题目，确认交卷吗")
            .setNegativeButton(
                "取消"
            ) {
            }.setPositiveButton(
                "确定"
            ) {
                this.isExit = false
                save()
                mShowDialog?.dismiss()
            }
        mShowDialog?.show()
    }
    // Transparent status bar and white navigation bar; keyboardEnable lets the layout adjust when
    // the soft keyboard opens.
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarAlpha(0f)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .init()
    }
}
