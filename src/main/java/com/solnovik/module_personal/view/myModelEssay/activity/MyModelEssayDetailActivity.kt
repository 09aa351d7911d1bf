/*
 * Shows one model essay whose id, exam, title and content all arrive as string intent extras, and
 * lets the user open the upload screen to edit it. init copies the extras into fields, sets the
 * title bar's right action and fills the three text views. The right-click handler later forwards
 * those same fields. When the upload screen returns for Keys.requestUpdateModelEssay, the activity
 * closes itself.
 */
package com.solnovik.module_personal.view.myModelEssay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalActivityModelesaydetailBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/MyModelEssayDetailActivity")
class MyModelEssayDetailActivity : BaseVMActivity<PersonalModel, PersonalActivityModelesaydetailBinding>() {
    /**
     * These fields are filled from the intent in init and re-sent unchanged in the edit bundle;
     * each stays null if its extra is missing.
     */
    var id: String ?= null
    var examId: String ?= null
    var examName: String ?= null
    var title: String ?= null
    var content: String ?= null
    var isVerify: String ?= null
    override fun getLayoutId(): Int {
        return R.layout.personal_activity_modelesaydetail
    }
    override fun init() {
        id = intent.getStringExtra("id")
        examId = intent.getStringExtra("examId")
        examName = intent.getStringExtra("examName")
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        isVerify = intent.getStringExtra("isVerify")

        // equals on a nullable String is null-safe, so a missing isVerify falls to the else branch
        // and the right action is shown.
        if(isVerify.equals("2")){
            findViewById<CustomTitleBar>(R.id.titlebar).hideRight()
        }else{
            findViewById<CustomTitleBar>(R.id.titlebar).showRight(CustomTitleBar.RIGHT_TYPE_TEXT)
        }
        findViewById<CustomTitleBar>(R.id.titlebar).setRightClickListener {
            val bundle = Bundle()
            bundle.putString("id",id)
            bundle.putString("examId",examId)
            bundle.putString("title",title)
            bundle.putString("examName",examName)
            bundle.putString("content",content)
            bundle.putBoolean("isUpdate",true)
            RouterUtil.getInstance()
                .pushActivityResult(
                    this,
                    "/modelessay/view/UploadEssayActivity",
                    bundle,
                    Keys.requestUpdateModelEssay)
        }
        findViewById<TextView>(R.id.et_title).text = title
        findViewById<TextView>(R.id.tv_sub_title).text = examName
        findViewById<TextView>(R.id.tv_content).text = content

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes on this request code regardless of resultCode or data, so returning from the
        // upload screen never leaves the old text on display.
        if (requestCode == Keys.requestUpdateModelEssay){
            finish()
        }

    }
}
