/*
 * An edit text that gives up its focus when the back key is released while it is focused, before
 * the input method sees the key, and then leaves the default pre-IME handling to decide the
 * result.
 */
package com.solnovik.module_modelessay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 上传范文页底部用来量键盘位置的输入框
 *
 * 键盘弹起时按返回键，先收起键盘并让出焦点，返回键不再传给页面。
 */
class KeyBackObservableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && hasFocus()) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
