/*
 * Collects free-text feedback of at most 500 characters and submits it through
 * PersonalModel.feedBack; when mFeedBackBean emits, a success toast shows and the screen closes. A
 * TextWatcher on edit_content keeps a counter in textCount up to date and trims input that goes
 * past 500. updateSignTv draws that counter either in a warning color over the whole label or in a
 * subtitle color over the digits only.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.edittext.ClearEditText
import com.solnovik.lib_view.keyboard.KeyBordS
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalFeedbackBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/FeedBackActivity")
class FeedBackActivity : BaseVMActivity<PersonalModel, PersonalFeedbackBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.personal_feedback
    }

    override fun init() {
        findViewById<SuperButton>(R.id.tv_upload).setOnClickListener (object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Empty content is refused with a toast, so no request is made.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_content).text.toString())) {
                    showToast("请输入意见反馈内容")
                } else {
                    mViewModel.feedBack(findViewById<EditText>(R.id.edit_content).text.toString())
                }
            }
        })
        mViewModel.mFeedBackBean.observe(this, Observer<UpdateUiState<Any>> {
            showToast("提交成功")
            finish()
        })
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object: TextWatcher {

            // Holds the sequence passed to beforeTextChanged; afterTextChanged reads its length
            // with !!, which relies on beforeTextChanged having run first for every edit.
            private var tempText: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                tempText = s
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Refreshes the counter first. If the length is over 500, it deletes from one before
            // the cursor to the selection end: a cursor at 501 with no selection deletes range 500
            // to 501. It then reapplies the text, puts the cursor back at the position read before
            // deleting, and shows the counter in the warning color.
            override fun afterTextChanged(s: Editable) {
                updateSignTv(false)
                selectionStart = findViewById<EditText>(R.id.edit_content).getSelectionStart()
                selectionEnd = findViewById<EditText>(R.id.edit_content).getSelectionEnd()
                if (tempText!!.length > 500) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionStart
                    findViewById<EditText>(R.id.edit_content).setText(s)
                    findViewById<EditText>(R.id.edit_content).setSelection(tempSelection)
                    updateSignTv(true)
                }
            }
        })

    }

    /**
     * The label is the current length over 500, so 42 characters gives "42/500". With isUpper all
     * six characters get the warning color; otherwise only the first two, the digits, get the
     * subtitle color.
     */
    fun updateSignTv(isUpper : Boolean) {
        val textContentLength: Int =  findViewById<EditText>(R.id.edit_content).text.length
        var text = ""+ textContentLength + "/500"
        if (isUpper) {
            val spannableString =
                SpannableString(text)
            val colorSpan =
                ForegroundColorSpan(resources.getColor(R.color.txt_wraning))
            spannableString.setSpan(
                colorSpan,
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.textCount).setText(spannableString)
        } else {
            val spannableString =
                SpannableString(text)
            val colorSpan =
                ForegroundColorSpan(resources.getColor(R.color.txt_subtitle))
            spannableString.setSpan(
                colorSpan,
                0,
                textContentLength.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.textCount).setText(spannableString)
        }
    }

    /**
     * Calls super first, then closes the keyboard only if it is showing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        //如果键盘存在则关闭键盘
        if (KeyBordS.isSoftInputShow(this)) {
            KeyBordS.closeKeyBord(findViewById<EditText>(R.id.edit_content),this)
        }
    }
}
