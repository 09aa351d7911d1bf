/*
 * Shows a full-width, vertically centred dialog with two buttons that neither an outside touch nor
 * the back key can close. Clicking either button calls the matching method on the optional
 * OnMyClickListener and then dismisses the dialog. The back button's label comes from mText, which
 * is read once during creation. Each onStart also calls DeviceUtils.hideNavKey.
 */
package com.solnovik.lib_view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.R
import com.solnovik.lib_view.button.SuperButton

class HorizonDialog(context: Context, var mText: String) : Dialog(context, R.style.Custom_Dialog_Style), View.OnClickListener {
    /**
     * Both buttons are assigned in initLayout, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bt_back: SuperButton
    lateinit var bt_replay: SuperButton
    /**
     * When this is null, clicks only dismiss the dialog.
     */
    var mOnClickListener: OnMyClickListener? = null
    /**
     * Sets up the dialog window and its buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_horizonl_choose)
        setCanceledOnTouchOutside(false) //外部点击不取消
        setCancelable(false) //不可以用“返回键”取消
        val window = window!!
        val lp = window.attributes
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        lp.gravity = Gravity.CENTER //设置居中
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Edits to lp take effect only once they are assigned back to the window.
        window.attributes = lp
        initLayout()
    }

    private fun initLayout() {
        bt_replay = findViewById<View>(R.id.bt_replay) as SuperButton
        bt_replay.setOnClickListener(this)
        bt_back = findViewById<View>(R.id.bt_back) as SuperButton
        bt_back.setOnClickListener(this)
        // Later changes to mText do not update this label.
        bt_back.text = mText
    }

    /**
     * 重播或返回按钮的接口类
     */
    interface OnMyClickListener {
        fun onReply()
        fun onBack()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_replay->{
                if (mOnClickListener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing.
                    mOnClickListener!!.onReply()
                }
                dismiss()
            }
            R.id.bt_back->{
                if (mOnClickListener != null) {
                    mOnClickListener!!.onBack()
                }
                dismiss()
            }
        }
    }

    /**
     * 设置重播或返回的点击监听
     */
    fun setOnMyClickListener(onClickListener: OnMyClickListener) {
        mOnClickListener = onClickListener
    }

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
