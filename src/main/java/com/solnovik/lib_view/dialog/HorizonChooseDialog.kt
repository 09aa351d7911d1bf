/*
 * A fixed cancel/confirm dialog that reuses dialog_ensure_layout. Both buttons route through
 * onClick, which calls the matching OnMyClickListener method and then dismisses. Back and outside
 * touches are disabled, so only the two buttons close it. onStart runs DeviceUtils.hideNavKey each
 * time the dialog starts, provided its window and decor view exist.
 */
package com.solnovik.lib_view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.R

/**
 * 描述：选择对话框，取消与确认
 */
class HorizonChooseDialog(context: Context) : Dialog(context, R.style.Custom_Dialog_Style),
    View.OnClickListener {

    /**
     * Nullable and read at click time, so it can be set after show(); without it the buttons only
     * dismiss.
     */
    var mOnClickListener: OnMyClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ensure_layout)
        // Both ways of closing without a button are turned off.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initLayout()
    }


    private fun initLayout() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {


        // Clicks from any other ID are ignored.
        when (v.id) {
            R.id.tv_cancel -> {
                if (mOnClickListener != null) {
                    // The callback runs before the dialog is dismissed.
                    mOnClickListener!!.cancel()
                }
                dismiss()
            }
            R.id.tv_sure -> {
                if (mOnClickListener != null) {
                    mOnClickListener!!.confirm()
                }
                dismiss()
            }

        }
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setOnMyClickListener(onClickListener: OnMyClickListener) {
        mOnClickListener = onClickListener
    }


    interface OnMyClickListener {
        fun cancel()
        fun confirm()
    }

    /**
     * Runs on every start, so navigation keys are hidden again on each show.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                DeviceUtils.hideNavKey(this)
            }
        }
    }
}
