/*
 * Screen for asking a question about one essay, whose id arrives as the "id" intent extra. init
 * sets up the LimitNumEditText with a hint and a 500 limit. A text listener lights up or greys out
 * the title bar's right action depending on whether there is text. Tapping that action sends the
 * id and text to GoodModelEssayModel.makeQuestion. When mEssaySuccess emits, the screen posts
 * "refresh_essayDetail" on RxBus, shows a "submitted, awaiting review" toast and closes.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_view.edittext.LimitNumEditText
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.databinding.ActivityQuestionBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import kotlinx.android.synthetic.main.activity_question.*

@Route(path = "/modelessay/view/MakeQuestionActivity")
class MakeQuestionActivity :
    BaseVMActivity<GoodModelEssayModel, ActivityQuestionBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_question

    // keyboardEnable(true) lets ImmersionBar adjust the layout for the soft keyboard so the editor
    // stays usable; dark fonts and icons keep the bars readable on white.
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .statusBarView(R.id.status_bar_view)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    // Null when the extra is absent, and passed to makeQuestion unchanged.
    var id: String? = null
    override fun init() {
        id = intent.getStringExtra("id")
        edit_content.setEditTextHintColor(resources.getColor(R.color.txt_subtitle))
        edit_content.setEditTextHint(
            "您可以对这篇范文进行提问，问题内容尽可能详细、准确的描述，有助于老师更好的解决你的问题"
        )
        edit_content.setEditTextMaxWordsNum(500)
        edit_content.setOnTextChangedListener(object : LimitNumEditText.OnTextChangedListener {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The send action's state follows every text change: any character enables it in
                // the primary colour, and clearing the field disables it with the faded colour.
                if (s.toString().isNotEmpty()) {
                    titlebar.setRightTextColor(resources.getColor(R.color.primary))
                    titlebar.setRightTextEnableClick(true)
                } else {
                    titlebar.setRightTextColor(resources.getColor(R.color.color_80005EFF))
                    titlebar.setRightTextEnableClick(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}

        })


        // Empty input only shows a "please enter content" toast; any non-empty text is sent,
        // including text that is only whitespace, because TextUtils.isEmpty checks length alone.
        titlebar.setRightClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(edit_content.editText.getText())) {
                showToast("请输入内容")
            } else {
                mViewModel.makeQuestion(
                    id,
                    edit_content.editText.getText().toString()
                )
            }
        })

        // Any emission counts as success, and the UpdateUiState value is not read. The RxBus post
        // comes before finish so that a detail screen listening on that tag can reload its counts.
        mViewModel.mEssaySuccess.observe(
            this,
            Observer
            <UpdateUiState<Any?>> {
                RxBus.get().post("refresh_essayDetail", "refresh_essayDetail")
                showToast("问题已经提交,等待审核")
                finish()

            })
    }
}
