/*
 * Screen where the user writes an answer to a small essay question inside a draggable panel. init
 * reads the extras first, then builds the panel, then registers LiveData and RxBus observers, and
 * then asks for the reference answer and any stored answer. Both the commit button and the back
 * press go through save(), and the isExit flag set just before decides what happens when the send
 * result arrives. On back press the activity finishes; on commit it shows a completion dialog.
 * That dialog marks the topic as done in a cached status list and routes either to the next
 * unanswered topic or to the answer screen.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_common.util.MoshiUtils
import com.solnovik.lib_common.util.TypeToken
import com.solnovik.lib_common.util.toJson
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_util.ext.screenHeight
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.bean.postparam.SmallEssayTopicStatusBean
import com.solnovik.module_moxie.databinding.MoxieActivitySmallEssayWriteBinding
import com.solnovik.module_moxie.databinding.MoxieViewSmallEssayWriteBinding
import com.solnovik.module_moxie.ui.dialog.SmallEssayWriteComplateDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieAnswerViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.solnovik.module_moxie.widget.DragPanelView

@Route(path = "/moxie/ui/SmallEssayWriteActivity")
class SmallEssayWriteActivity : BaseVMActivity<MoxieAnswerViewModel, MoxieActivitySmallEssayWriteBinding>(),
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_small_essay_write
    }

    /**
     * Sent as code in the queryIssue request and passed on to the material and answer screens.
     */
    @JvmField
    var type = 0
    @JvmField
    var examPaperId = "" //考卷ID
    @JvmField
    var questionId = "" //题目ID
    @JvmField
    var issueId = "" //期号
    @JvmField
    var writeId = "" //答题记录ID
    /**
     * Compared with FROM_HISTORY and FROM_COLLECTION to pick the dialog's back-button label, and
     * passed to backHome.
     */
    @JvmField
    var from = ""
    private lateinit var mIssueViewModel: MoxieIssueViewModel
    private var mMoxieAnswerViewModel: MoxieAnswerViewModel? = null
    private lateinit var mTemplateTextView //模版
        : TextView
    private lateinit var mMaterialTextView //材料
        : TextView
    private lateinit var mTopicTextView //题目
        : TextView
    /**
     * Passed on unchanged to the answer screen when no unanswered topic remains.
     */
    @JvmField
    var topics: ArrayList<TopicBean>? = null

    override fun init() {
        // Must run first, because the requests below use questionId, examPaperId, issueId and
        // type.
        ARouter.getInstance().inject(this)
        Log.d("TAg","writeId=$writeId")
        mIssueViewModel = ViewModelProvider(this).get(MoxieIssueViewModel::class.java)
        mMoxieAnswerViewModel = ViewModelProvider(this).get(MoxieAnswerViewModel::class.java)
        mTemplateTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_tempalte) as TextView
        mMaterialTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_material) as TextView
        mTopicTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_topic) as TextView
        mTemplateTextView.visibility = View.GONE
        mMaterialTextView.setOnClickListener { onViewClick(it) }
        mTopicTextView.setOnClickListener { onViewClick(it) }
        // The observers below write into mWriteViewBinding, which is lateinit and only assigned
        // here, so this call must come before registerObserver.
        initWriteViewBinding()
        registerObserver()
        // Its result fills moxie_tv_answer, and its video is later handed to the completion
        // dialog.
        mViewModel.getSmallEssayOneAnswer(questionId)
        val param = IssueRecordParam(examId = examPaperId, issueId = issueId, questionId = questionId, code = type)
        mIssueViewModel.queryIssue(param)
        findViewById<ImageView>(R.id.moxie_iv_photo).setOnClickListener {
            setupOcr()
        }
    }

    private fun registerObserver() {
        mViewModel.mOneAnswerLiveData.observe(this, Observer {
            findViewById<TextView>(R.id.moxie_tv_answer).text = it.content
        })
        // Fires once sendIssue from save() has a result. isExit tells a back-press save, which
        // closes the screen, from a commit, which shows the dialog.
        mIssueViewModel.mSendAnswerIdLiveData.observe(this, Observer {
            if (isExit) {
                finish()
                return@Observer
            }
            showComplateDialog()
        })
        mIssueViewModel.mIssueAnswerLiveData.observe(this, Observer {
            if (it != null) {
                // Replaces whatever is in the editor with the stored answer. A null value leaves
                // the text as it is.
                mWriteViewBinding.moxieEtAnswer.text = Editable.Factory.getInstance().newEditable(it)
            }
        })
        mViewModel.mOcrLiveData.observe(this, Observer {
            if (it != null) {
                // OCR text is appended at the end, so existing typing is kept.
                mWriteViewBinding.moxieEtAnswer.text.append(it)
            }
        })
        // Lets onMessageWrap receive posts. It is undone in onDestroy.
        RxBus.get().register(this)
    }

    @Subscribe
    fun onMessageWrap(wrap: MessageWrap?) {
        // Only the "saveAnswer" action is handled; any other action or a null wrap is ignored.
        when (wrap?.action) {
            "saveAnswer" -> {
                mWriteViewBinding.moxieEtAnswer.text = Editable.Factory.getInstance().newEditable(wrap.bundle?.getString("answer"))
                // Moves the caret to the end of the replaced text.
                mWriteViewBinding.moxieEtAnswer.setSelection(mWriteViewBinding.moxieEtAnswer.text.length)
            }
        }
    }

    private fun initWriteViewBinding() {
        val dragPanelView = DragPanelView(this)
        dragPanelView.contentHeight = dp2px(260)
        // Caps the panel at 80% of the screen height left after 60 dp and 45 dp are taken off. For
        // example, if those give 180 and 135 px on a 2000 px screen, the cap is (2000 - 315) * 0.8
        // = 1348 px.
        dragPanelView.maxHeight = ((screenHeight(this) - dp2px(60) - dp2px(45)) * 0.8).toInt()
        dragPanelView.minHeight = dp2px(42)
        // Inflated without attaching. addChildView below places the root inside the panel.
        mWriteViewBinding = DataBindingUtil.inflate(mInflater, R.layout.moxie_view_small_essay_write, dragPanelView, false)
        mWriteViewBinding.moxieIvZoom.setOnClickListener { onViewClick(it) }
        mWriteViewBinding.moxieEtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only shows the length against 1200; this watcher does not cut the text.
                mWriteViewBinding.moxieTvCount.text = String.format("%s/1200", s?.length)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        dragPanelView.addChildView(mWriteViewBinding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        mDataBinding.moxieFlContainer.addView(dragPanelView)
    }

    private fun showComplateDialog() {
        // Cached JSON list of topic statuses. Status 0 is read as unanswered, and this method sets
        // the current topic to 1.
        val data = SpCache.getSmallTotalTopic()
        var list: List<SmallEssayTopicStatusBean>? = null
        if (data != null) {
            list = MoshiUtils.moshiBuild.adapter<List<SmallEssayTopicStatusBean>>(object : TypeToken<List<SmallEssayTopicStatusBean>>() {

            }.type).fromJson(data)
        }
        var showNextQuestion = false
        var showIndex = 0
        var doneIndex = -1 // the topic just answered, -1 when it is not in the list
        if (list != null) {
            // If questionId is not in the list, this stays 0 and the search starts from the first
            // topic.
            var currentIndex = 0
            for (i in list.indices) {
                val answerStatusBean = list[i]
                if (answerStatusBean.topicId == questionId) {
                    answerStatusBean.status = 1
                    currentIndex = i
                    doneIndex = i
                    break
                }
            }
            // Search circularly from the current topic for the next unanswered one
            val size = list.size + currentIndex
            // The range is inclusive and the index wraps with modulo. With 4 topics and
            // currentIndex 2, it visits 2, 3, 0, 1, 2, so topics after the current one are checked
            // first.
            for (i in currentIndex..size) {
                if (list[i % list.size].status == 0) {
                    showNextQuestion = true
                    showIndex = i % list.size
                    break
                }
            }
            // Writes the list back so the status change survives for later screens.
            SpCache.saveSmallTotalTopic(toJson(list))
        }
        val tips = if (showNextQuestion) "下一题" else "查看解析"
        val tips2 = if (from == Constants.FROM_HISTORY || from == Constants.FROM_COLLECTION) "结束训练" else "返回首页"
        // Null when the answer has no video (or has not loaded); the dialog then hides its player.
        val video = mViewModel.mOneAnswerLiveData.value?.video
        // The first button goes back through backHome. The second opens the review page at
        // showIndex when an unanswered topic exists, and otherwise opens the answer screen.
        SmallEssayWriteComplateDialog(this, this, video, tips2, tips, {
            backHome(from)
            it.dismiss()
        }, {
            if (showNextQuestion) {
                val bundle = Bundle()
                bundle.putInt("index", showIndex)
                // Stays -1 when the answered topic was not found in the cached list.
                bundle.putInt("doneIndex", doneIndex)
                bundle.putBoolean("isSmallEssay", true)
                RouterUtil.getInstance().pushActivity(this, "/moxie/ui/ReviewPageActivity", bundle)
            } else {
                ModuleRouterUtil.pushMoxieAnswerActivity(this, examPaperId, type, issueId, topics = topics, from = from, isSmallEssay = true)
            }
            it.dismiss()
        }).show()
    }

    fun onViewClick(v: View) {
        when (v.id) {
            R.id.moxie_top_right_material -> ModuleRouterUtil.pushMaterialActivity(this, examPaperId, type)
            R.id.moxie_top_right_topic -> ModuleRouterUtil.pushMoxieSmallEssayTopicActivity(this, issueId)
            R.id.moxie_iv_zoom -> ModuleRouterUtil.pushSmallEssayWriteZoomActivity(this, mWriteViewBinding.moxieEtAnswer.text.toString())
            R.id.moxie_sb_commit -> {
                // Clearing the flag makes the send result show the dialog instead of finishing.
                isExit = false
                save()
            }
            else -> {
            }
        }
    }

    /**
     * true means the pending save came from a back press.
     */
    private var isExit = false //backPressed=true
    override fun onDestroy() {
        RxBus.get().unregister(this)
        super.onDestroy()
    }

    /**
     * super is not called, so the screen closes only when the send result arrives and the
     * mSendAnswerIdLiveData observer calls finish().
     */
    override fun onBackPressed() {
        isExit = true
        save()
    }

    private lateinit var mWriteViewBinding: MoxieViewSmallEssayWriteBinding

    private fun save() {
        val answerContent = mWriteViewBinding.moxieEtAnswer.text.toString()
        // Unlike the queryIssue request in init, the code here is the fixed small-essay method
        // constant rather than type, and writeId comes from the extras.
        val param = IssueRecordParam(writeId = writeId,
                answer = answerContent,
                code = Constants.MOXIE_METHOD_SMALL_EASSY,
                examId = examPaperId, issueId = issueId, questionId = questionId,
                answerType = "1"
        )
        mIssueViewModel.sendIssue(param)

    }

    override fun setStatusBar() {
        // keyboardEnable lets the bar helper adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).statusBarAlpha(0f).navigationBarColor(R.color.white).keyboardEnable(true).init()
    }

    /**
     * Required by OnGlobalLayoutListener; it does nothing here.
     */
    override fun onGlobalLayout() {
    }

}
