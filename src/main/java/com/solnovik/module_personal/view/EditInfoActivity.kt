/*
 * Edits the user's nickname. The keyboard opens on start, and the title bar's right action is
 * enabled only while the field has text. Tapping it hides the keyboard and asks PersonalModel to
 * update the nickname. When mUpdateNickName emits, the entered text goes back to the caller as the
 * "name" extra with RESULT_OK and the screen closes.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_view.edittext.ClearEditText
import com.solnovik.lib_view.keyboard.KeyBordS
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalActivityEditinfoBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<PersonalModel, PersonalActivityEditinfoBinding>() {
    override fun init() {
        KeyBordS.openKeyBord(findViewById<ClearEditText>(R.id.editText),this)
        findViewById<ClearEditText>(R.id.editText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit: a non-empty field gives the right action the primary color
            // and makes it clickable, while an empty one switches it to the faded color and
            // disables it.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    findViewById<CustomTitleBar>(R.id.titlebar).setRightTextColor(resources.getColor(R.color.primary))
                    findViewById<CustomTitleBar>(R.id.titlebar).setRightTextEnableClick(true)
                } else {
                    findViewById<CustomTitleBar>(R.id.titlebar).setRightTextColor(resources.getColor(R.color.color_80005EFF))
                    findViewById<CustomTitleBar>(R.id.titlebar).setRightTextEnableClick(false)
                }
            }
        })
        findViewById<CustomTitleBar>(R.id.titlebar).setRightClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var editText = findViewById<ClearEditText>(R.id.editText)
                // An empty field shows a toast and sends nothing to the view model.
                if (!TextUtils.isEmpty(editText.text)) {
                    //隐藏键盘
                    KeyBordS.hideForceKeyBoard((this@EditInfoActivity as Activity))
                    mViewModel.updateNickName(findViewById<ClearEditText>(R.id.editText).text.toString())
                } else {
                    showToast("请输入内容")
                }
            }
        })
        // Any emission is taken as success, and the field is read at that moment, so its current
        // text is what the caller receives.
        mViewModel.mUpdateNickName.observe(this, Observer<UpdateUiState<Any>> {
            var intent = Intent()
            intent.putExtra("name",findViewById<ClearEditText>(R.id.editText).text.toString())
            setResult(Activity.RESULT_OK,intent)
            finish()
        })
    }

    /**
     * super runs first, so the activity is already finishing when the keyboard check and close
     * run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        //如果键盘存在则关闭键盘
        if (KeyBordS.isSoftInputShow(this)) {
            KeyBordS.closeKeyBord(findViewById<ClearEditText>(R.id.editText),this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_activity_editinfo
    }
}
