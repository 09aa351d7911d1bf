/*
 * Shows the second and last step of the template guide, a full-screen overlay that back press
 * cannot close and a tap on its content dismisses.
 */
package com.solnovik.module_moxie.ui.dialog.guide

import android.content.Context
import android.widget.RelativeLayout

import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_moxie.R

class TemplateGuideTwoDialog(context: Context) : BaseDialog(context) {

    init {
        setRootResID(R.color.transparent)
        setCancelable(false)
        setWidthpercent(1f)
        setHeightPercent(1f)
    }

    override fun getLayoutID(): Int {
        return R.layout.moxie_dialog_guide_template_two
    }

    override fun initEvent() {
        // Tapping closes the guide and opens no further step.
        findViewById<RelativeLayout>(R.id.moxie_rl_dialog_content).setOnClickListener {
            dismiss()
        }
    }
}
