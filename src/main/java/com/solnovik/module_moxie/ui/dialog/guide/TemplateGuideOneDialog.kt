/*
 * Shows the first step of a two-step template guide as a full-screen, non-cancelable overlay; a
 * tap opens TemplateGuideTwoDialog and closes this one.
 */
package com.solnovik.module_moxie.ui.dialog.guide

import android.content.Context
import android.widget.RelativeLayout

import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_moxie.R

class TemplateGuideOneDialog(context: Context) : BaseDialog(context) {

    init {
        setRootResID(R.color.transparent)
        setCancelable(false)
        setWidthpercent(1f)
        setHeightPercent(1f)
    }

    override fun getLayoutID(): Int {
        return R.layout.moxie_dialog_guide_template_one
    }

    override fun initEvent() {
        findViewById<RelativeLayout>(R.id.moxie_rl_dialog_content).setOnClickListener {
            // The second step is built from this dialog's context and shown first, then this step
            // is dismissed.
            TemplateGuideTwoDialog(context).show()
            dismiss()
        }
    }
}
