/*
 * A full-screen guide overlay with a transparent root that cannot be cancelled by back or outside
 * touch; a tap on its root ConstraintLayout dismisses it.
 */
package com.solnovik.module_personal.widget.swipelayout

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_personal.R

class EssayGuideDialog(context:Context):BaseDialog(context) {

    init {
        setRootResID(R.color.transparent)
        setCancelable(false)
        setWidthpercent(1f)
        setHeightPercent(1f)
    }

    override fun getLayoutID(): Int {
        return R.layout.personal_dialog_guideview
    }

    override fun initEvent() {
        // The listener sits on the root view, so a tap anywhere on the guide that no child
        // consumes closes it.
        findViewById<ConstraintLayout>(R.id.constraintlayout).setOnClickListener {
            dismiss()
        }
    }
}
