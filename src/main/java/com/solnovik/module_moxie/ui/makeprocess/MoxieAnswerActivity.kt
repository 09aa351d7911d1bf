/*
 * Shows the answers for one issue as tabs and drives sending an answer for correction. init
 * fetches the answers through the view model. Each answer list that arrives rebuilds one fragment
 * and one tab title per answer, then calls setup(). The bottom buttons either go back, send a
 * correction request or, for offline small essays, send an issue record whose reply also returns
 * home. The correction-count data picks one of three dialog modes, and success or a dialog choice
 * can clear earlier screens through killBefore, open the result page and finish.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.ui.base.BaseCommonTabViewPagerActivity
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieAnswerViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

/**
 * 作答答案
 */
@Route(path = "/moxie/ui/MoxieAnswerActivity")
class MoxieAnswerActivity : BaseCommonTabViewPagerActivity<MoxieAnswerViewModel>() {

    /**
     * Both lists are filled together by the answers observer and returned by getTabTitles and
     * getFragments, so they stay null until the first non-null answer list arrives.
     */
    private var mTabTitles: Array<String>? = null
    private var mFragments: ArrayList<Fragment>? = null
    /**
     * The syringe class below copies the "answerId" extra into this field and keeps the current
     * value when the extra is absent; getAnswers, sendCorrect and the result pages all use it.
     */
    @JvmField
    var answerId = ""//答案id
    /**
     * Passed unchanged to every answer fragment.
     */
    @JvmField
    var isShowMyAnswer = false
    /**
     * Read only by onSingleButtonClick: true sends an issue record instead of going home at once.
     */
    @JvmField
    var isOffline = false
    private lateinit var mCorrectCountDialog: EnsureDialog

    private lateinit var mIssueViewModel: MoxieIssueViewModel

    override fun init() {
        super.init()
        Log.d("TAG", "examTitle=$examTitle")
        // Must be set before registerObserver, which subscribes to mSendAnswerIdLiveData; a
        // lateinit read before this would throw.
        mIssueViewModel = ViewModelProvider(this).get(MoxieIssueViewModel::class.java)
        registerObserver()
        // Requested only after the observers are registered, so the first result is observed.
        mViewModel.getAnswers(issueId, answerId, type)
    }

    private fun registerObserver() {
        mViewModel.apply {
            mAnswersLiveData.observe(this@MoxieAnswerActivity, Observer { data ->
                data?.let {
                    // Each emission replaces both lists, so the tabs match the latest answer list;
                    // a null list leaves the previous tabs in place.
                    mFragments = arrayListOf()
                    val titles = arrayListOf<String>()
                    data.forEach {
                        titles.add(it.name)
                        val fragment: Fragment = ARouter.getInstance().build("/moxie/ui/AnswerFragment")
                                .withParcelable("answer", it)
                                .withBoolean("isShowMyAnswer", isShowMyAnswer)
                                .withBoolean("isSmallEssay", isSmallEssay)
                                .navigation() as Fragment
                        mFragments?.add(fragment)
                    }
                    mTabTitles = titles.toTypedArray()
                    // Called only once both lists are complete, since the overrides below return
                    // these fields.
                    setup()
                }
            })

            mCorrectCountLiveData.observe(this@MoxieAnswerActivity, Observer { data ->
                if (data != null) {
                    // Mode 0 when isCorrectFree is 0. Otherwise a remainCorrectCount of 3 gives
                    // mode 1 with 3 in the text, while 0 or any negative count gives mode 2.
                    when (data.isCorrectFree) {
                        0 -> {
                            showCoreectCountDialog(
                                "下载上岸app\n领取免费申论批改次数",
                                0
                            )
                        }
                        else -> {
                            if (data.remainCorrectCount > 0) {
                                val text = String.format(
                                    "您的申论批改剩余次数为%s次\n提交将消耗1次批改次数",
                                    data.remainCorrectCount
                                )
                                showCoreectCountDialog(text, 1)
                            } else {
                                val text = String.format(
                                    "您的申论批改剩余次数为%s次\n点击打开上岸app购买次数",
                                    data.remainCorrectCount
                                )
                                showCoreectCountDialog(text, 2)

                            }
                        }
                    }
                }
            })

            mOnSendCorrectSuccess.observe(this@MoxieAnswerActivity, Observer {
                // A false value is ignored; only true clears earlier screens, opens the result
                // page and closes this one.
                if (it) {
                    killBefore()
                    ModuleRouterUtil.pushCorrectResultActivity(
                        this@MoxieAnswerActivity,
                        from,
                        1,
                        topic?.content,
                        examTitle,
                        answerId,
                        true
                    )
                    finish()
                }
            })
            // The emitted value is not read; any emission returns home.
            mIssueViewModel.mSendAnswerIdLiveData.observe(
                this@MoxieAnswerActivity,
                Observer {
                    backHome(from)
                })
        }
    }

    private fun showCoreectCountDialog(text: String, type: Int) {
        // Each call builds a new dialog and reassigns the field; each dialog's buttons dismiss
        // that dialog. It is not cancelable, so only the two buttons close it.
        val dialog = EnsureDialog(this).builder()
        mCorrectCountDialog = dialog
            .setTitle(text)
            .setSubTitle("")
            .setCancelable(false)
            .setNegativeButton("取消") {
                dialog.dismiss()
            }
            .setPositiveButton("确定") {
                // Mode 1 only submits and keeps this screen open. Modes 0 and 2 clear earlier
                // screens, open the result page with flag 0, call pushShanAnCorrectPage with the
                // same mode number, then finish.
                when (type) {
                    0 -> {//下载上岸
                        killBefore()
                        com.solnovik.module_moxie.util.ModuleRouterUtil.pushCorrectResultActivity(
                            this@MoxieAnswerActivity,
                            from,
                            0,
                            topic?.content,
                            examTitle,
                            answerId)
                        com.solnovik.module_moxie.util.ModuleRouterUtil.pushShanAnCorrectPage(this@MoxieAnswerActivity,answerId,0)
                        finish()
                    }
                    1 -> {//提交
                        mViewModel.sendCorrect(answerId)
                    }
                    2 -> {//跳到上岸
                        killBefore()
                        com.solnovik.module_moxie.util.ModuleRouterUtil.pushCorrectResultActivity(this@MoxieAnswerActivity, from, 0, topic?.content, examTitle, answerId)
                        com.solnovik.module_moxie.util.ModuleRouterUtil.pushShanAnCorrectPage(this@MoxieAnswerActivity,answerId,2)

                        finish()


                    }
                }
                dialog.dismiss()
            }
        mCorrectCountDialog.show()
    }

    private fun killBefore() {
        // Each origin maps to a different ActivityManager call: history and collection pass that
        // screen's name, and any other origin uses killBeforeActivityWithoutMainActivity.
        if (from == Constants.FROM_HISTORY) {
            ActivityManager.getInstance().killBeforeActivity(javaClass, "MoxieHistoryActivity")
        } else if (from == Constants.FROM_COLLECTION) {
            ActivityManager.getInstance().killBeforeActivity(javaClass, "CollectActivity")
        } else {
            ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(javaClass)
        }
    }

    override fun isShowQueryEaborate() = false

    override fun getTabTitles() = mTabTitles

    override fun getFragments() = mFragments

    override fun buttonTitles(): Array<String> {
        return if (isSmallEssay) arrayOf("结束训练")
        else arrayOf("结束训练", "提交试卷")
    }

    override fun buttonIsSingleOrDouble(): Int {
        // Order matters: the bottom-bar origin hides both buttons even for a small essay.
        return if (from == Constants.FROM_BOTTOM_BAR) HIDE_BUTTON//底部按钮，隐藏两个按钮
        else if (isSmallEssay) SINGLE_BUTTON//小论文，单个按钮
        else DOUBLE_BUTTON
    }

    override fun isShowCollection() = false

    /**
     * Acts only for small essays, which get the single-button layout. When offline it sends an
     * issue record, and home follows when mSendAnswerIdLiveData emits; when online it goes home at
     * once.
     */
    override fun onSingleButtonClick() {
        if (isSmallEssay) {
            if (isOffline) {
                mIssueViewModel.sendIssue(IssueRecordParam(answerId, null, type, null, examPaperId, issueId, null, "0"))
            } else {
                backHome(from)
            }
        }
    }

    /**
     * Both double-button handlers do nothing for small essays, which get only one button.
     */
    override fun onDoubleButtonOneClick() {
        if (!isSmallEssay) {
            backHome(from)
        }
    }

    override fun onDoubleButtonTwoClick() {
        if (!isSmallEssay) {
            mViewModel.sendCorrect(answerId)
        }
    }

    override fun title() = "完整范文"
    override fun isShowRightTopic() = true
    override fun isShowRightMaterial() = true
    override fun isShowRightTemplate(): Boolean {
        return !isSmallEssay
    }

    override fun getContainerView(): View?{
        return null
    }
}
