/*
 * A full-width dialog anchored to the bottom of the screen, offering two caller-labelled choices
 * plus cancel. show sets the labels. A tap on either choice runs call1 or call2 on the optional
 * callback and then dismisses; cancel only dismisses. Back presses and outside taps are disabled,
 * so the user closes it only through these three views.
 */
package com.solnovik.module_personal.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.solnovik.module_personal.R

/**
 * @title：  垂直的选择弹窗
 */
class VerticalDialog(context: Context?) : Dialog(context!!),View.OnClickListener{

    private var callback:OnChooseCallback ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, because window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_dialog_vertical)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        val lp = window!!.attributes
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_first).setOnClickListener(this)
        findViewById<View>(R.id.tv_second).setOnClickListener(this)
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun show(first:String?,second:String?){
        // super.show runs onCreate on first display, so the label views exist only after this
        // call; setting text before it would fail.
        super.show()
        findViewById<TextView>(R.id.tv_first).text = first
        findViewById<TextView>(R.id.tv_second).text = second
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_first -> {
                // A null callback is skipped, but the dialog still dismisses.
                callback?.call1()
                dismiss()
            }
            R.id.tv_second -> {
                callback?.call2()
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }

    fun setCallback(mCallback:OnChooseCallback?){
        callback = mCallback
    }

    interface OnChooseCallback {
        fun call1()
        fun call2()
    }
}
