/*
 * Shows, hides and tests the soft keyboard through InputMethodManager. Each method fetches the
 * manager from the context it is given and keeps no state, so the calls can come in any order.
 */
package com.solnovik.lib_view.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘工具
 */
object KeyBordS {

    /**
     * 输入框获取焦点并打开软键盘
     */
    @JvmStatic
    fun openKeyBord(editText: EditText, context: Context) {
        // Focusability is switched on first because requestFocus does nothing on a view that
        // cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 关闭输入框的软键盘
     */
    @JvmStatic
    fun closeKeyBord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 关闭页面当前焦点所在窗口的软键盘
     */
    @JvmStatic
    fun hideForceKeyBoard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, and returns without hiding anything
        // if the window has no decor view yet.
        val view = activity.currentFocus ?: activity.window?.peekDecorView() ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 软键盘是否显示：输入法已激活且页面中有获得焦点的控件
     */
    @JvmStatic
    fun isSoftInputShow(activity: Activity): Boolean {
        val decorView = activity.window?.peekDecorView() ?: return false
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.isActive && activity.window.currentFocus != null && decorView.windowToken != null
    }
}
