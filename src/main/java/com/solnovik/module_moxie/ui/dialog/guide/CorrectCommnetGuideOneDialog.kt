/*
 * Shows a full-screen, transparent-rooted guide overlay for the correct-comment screen, closed by
 * tapping its content area.
 */
package com.solnovik.module_moxie.ui.dialog.guide

import android.content.Context
import android.widget.RelativeLayout

import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_moxie.R

class CorrectCommnetGuideOneDialog(context: Context) : BaseDialog(context) {

    init {
        setRootResID(R.color.transparent)
        // Back press cannot close it, so the tap below is the way out set up here.
        setCancelable(false)
        setWidthpercent(1f)
        setHeightPercent(1f)
    }

    override fun getLayoutID(): Int {
        return R.layout.moxie_dialog_guide_correct_comment
    }

    override fun initEvent() {
        // Any tap on the content area closes the guide.
        findViewById<RelativeLayout>(R.id.moxie_rl_dialog_content).setOnClickListener {
            dismiss()
        }
    }
}
