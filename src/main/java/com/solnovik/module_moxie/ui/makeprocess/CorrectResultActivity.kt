/*
 * Shows the result of an answer and lets the user submit it for correction, drawing one of two
 * states from the integer status. In init, the launch extras are injected into the public fields,
 * the observers are registered, and initView paints the screen from those fields. Three things
 * change status: a successful send, the report status fetched on every resume, and a new intent.
 * Each one writes status and then calls initView again. In state 0, tapping the second button
 * fetches the correction count, and that result opens a confirm dialog that may send the answer.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.CorrectCountBean
import com.solnovik.module_moxie.bean.StatusBean
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectResultBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.CorrectionReportViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieAnswerViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/CorrectResultActivity")
class CorrectResultActivity : BaseVMActivity<MoxieAnswerViewModel, MoxieActivityCorrectResultBinding>() {

    /**
     * Filled from the "status" extra and defaults to 0 when there is none. It is later overwritten
     * by the send result, the fetch on resume and onNewIntent.
     */
    @JvmField
    var status = 0

    @JvmField
    var questionTitle = ""

    @JvmField
    var examTitle = ""

    /**
     * Identifies the answer for the dialog's page pushes, the send call and the status fetch on
     * resume. It stays empty if the launch passed none.
     */
    @JvmField
    var answerId = ""

    @JvmField
    var isShowContent: Boolean = false

    @JvmField
    var isShowBottomButton: Boolean = true

    /**
     * Only setBackText compares it, to choose a button label. It is also passed to backHome.
     */
    @JvmField
    var from: String = ""

    private lateinit var mCorrectCountDialog: EnsureDialog

    private lateinit var mCorrectionReportViewModel: CorrectionReportViewModel

    override fun getLayoutId(): Int = R.layout.moxie_activity_correct_result

    override fun init() {
        // Must run first, because injection fills the fields that initView, the bottom-bar toggle
        // and the observers read.
        ARouter.getInstance().inject(this)
        Log.d("TAG", "from="+from)
        Log.d("TAG", "examTitle="+examTitle)
        mCorrectionReportViewModel = ViewModelProvider(this)[CorrectionReportViewModel::class.java]

        // initView never touches the bottom bar. So its visibility, set just below, is fixed by
        // the launch extra for the life of the activity.
        registerObserver()
        initView()

        if (isShowBottomButton) {
            findViewById<LinearLayout>(R.id.moxie_ll_bottom_button).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.moxie_ll_bottom_button).visibility = View.GONE
        }
    }

    private fun initView() {
        // Every redraw keeps the content as the launch asked (isShowContent).
        findViewById<NestedScrollView>(R.id.moxie_nsv_content).visibility = if (isShowContent) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.moxie_tv_correct_topic_title).text = questionTitle
        findViewById<TextView>(R.id.moxie_tv_correct_topic_from).text = examTitle
        // The date is the time of this render, not of the answer, so it changes on every redraw.
        findViewById<TextView>(R.id.moxie_tv_training_date).text = String.format("练习时间：%s", TimeUtil.longToTimeStr(System.currentTimeMillis(), "yyyy.MM.dd"))
        // Only 0 and 1 change the result views. Any other status keeps the icon, texts and buttons
        // from the previous render, while the title, source and date above are still rewritten.
        when (status) {
            0 -> {
                //未提交完整稿
                findViewById<ImageView>(R.id.moxie_iv_correct_result).setImageResource(R.drawable.moxie_icon_correct_error)
                findViewById<TextView>(R.id.moxie_tv_correct_result).text = "申论批改次数不足"
                findViewById<TextView>(R.id.moxie_tv_correct_result_tip).text = "购买后可提交答案并批改"
                findViewById<TextView>(R.id.moxie_tv_correct_status).text = "未提交完整稿"
                // State 0 shows both buttons. Button one leaves the screen, and button two starts
                // the count check that leads to submission.
                findViewById<SuperButton>(R.id.moxie_sb_double_button_one).visibility = View.VISIBLE
                findViewById<SuperButton>(R.id.moxie_sb_double_button_two).visibility = View.VISIBLE
                findViewById<View>(R.id.moxie_bottom_line).visibility = View.VISIBLE
                findViewById<SuperButton>(R.id.moxie_sb_double_button_two).text = "提交试卷"
                setBackText(findViewById<SuperButton>(R.id.moxie_sb_double_button_one))
            }
            1 -> {
                //待批改
                findViewById<ImageView>(R.id.moxie_iv_correct_result).setImageResource(R.drawable.moxie_icon_correct_success)
                findViewById<TextView>(R.id.moxie_tv_correct_result).text = "已提交申论批改"
                findViewById<TextView>(R.id.moxie_tv_correct_result_tip).text = "讲师批改后，可在模写记录中查看"
                findViewById<TextView>(R.id.moxie_tv_correct_status).text = "待批改"

                // State 1 hides button one and the divider and turns button two into the back
                // button. onViewClick then sends it to backHome because status is 1.
                findViewById<SuperButton>(R.id.moxie_sb_double_button_one).visibility = View.GONE
                findViewById<SuperButton>(R.id.moxie_sb_double_button_two).visibility = View.VISIBLE
                findViewById<View>(R.id.moxie_bottom_line).visibility = View.GONE
                setBackText(findViewById<SuperButton>(R.id.moxie_sb_double_button_two))
            }
        }

    }

    private fun registerObserver() {
        // Picks the dialog type from the count. When isCorrectFree is 0 the type is 0, whatever
        // the remaining count. Otherwise a remainCorrectCount of 3 gives type 1 with the count in
        // the text, and 0 or below gives type 2. A null value shows no dialog.
        mViewModel.mCorrectCountLiveData.observe(this, object : Observer<CorrectCountBean> {
            override fun onChanged(data: CorrectCountBean?) {
                data?.let {
                    if (data.isCorrectFree == 0) {
                        //下载上岸app获取赠送次数
                        showCoreectCountDialog("下载上岸app\n领取免费申论批改次数", 0)
                    } else {
                        if (data.remainCorrectCount > 0) {
                            showCoreectCountDialog(String.format("您的申论批改剩余次数为%s次\n提交将消耗1次批改次数", data.remainCorrectCount), 1)
                        } else {
                            showCoreectCountDialog(String.format("您的申论批改剩余次数为%s次\n点击打开上岸app购买次数", data.remainCorrectCount), 2)
                        }
                    }
                }
            }
        })

        // Only true moves the screen to state 1; false leaves it as it is.
        mViewModel.mOnSendCorrectSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    status = 1
                    initView()
                }
            }
        })

        // The fetched status replaces any status that came from the launch or a send, including
        // values other than 0 and 1.
        mCorrectionReportViewModel.mCorrectStatusLiveData.observe(this, object : Observer<StatusBean> {
            override fun onChanged(data: StatusBean) {
                status = data.status
                initView()
            }
        })
    }

    private fun showCoreectCountDialog(title: String, type: Int) {
        // A new dialog is built on every call. The field always points at the latest one, and each
        // dialog's buttons dismiss that dialog.
        val dialog = EnsureDialog(this).builder()
        mCorrectCountDialog = dialog
                .setTitle(title)
                .setSubTitle("")
                .setCancelable(false)
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                }).setPositiveButton("确定", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Types 0 and 2 open the same page, passing the answer id and the type.
                        // Type 1 sends the answer, and registerObserver watches for its success.
                        when (type) {
                            0 -> {
                                //下载上岸
                                ModuleRouterUtil.pushShanAnCorrectPage(this@CorrectResultActivity, answerId, 0)
                            }
                            1 -> {
                                //提交批改
                                mViewModel.sendCorrect(answerId)
                            }
                            2 -> {
                                //购买次数
                                ModuleRouterUtil.pushShanAnCorrectPage(this@CorrectResultActivity, answerId, 2)
                            }
                        }
                        // The dialog closes after any confirmed choice, whether it pushed a page
                        // or sent the answer.
                        dialog.dismiss()
                    }
                })
        mCorrectCountDialog.show()
    }

    /**
     * Button one always goes back. Button two goes back in state 1 and otherwise fetches the
     * count; the observer, not this method, then opens the dialog.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.moxie_sb_double_button_one -> {
                backHome(from)
            }
            R.id.moxie_sb_double_button_two -> {
                Log.d("TAG", "按钮2点击")
                if (status == 1) {
                    backHome(from)
                } else {
                    mViewModel.getCorrectCount()
                }
            }
        }
    }

    private fun setBackText(view: SuperButton) {
        // History and collection launches get the end-training label. Every other from value,
        // empty included, gets the back-to-home label.
        if (from == Constants.FROM_HISTORY || from == Constants.FROM_COLLECTION) {
            view.text = "结束训练"
        } else {
            view.text = "返回首页"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a page the dialog pushed, so the screen
        // takes up the fetched status again each time.
        mCorrectionReportViewModel.getBigIssue(answerId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Only status is read from the new intent, and a missing extra gives 0. The titles,
            // answerId and from keep their earlier values.
            status = intent.getIntExtra("status", 0)
            initView()
        }
    }
}
