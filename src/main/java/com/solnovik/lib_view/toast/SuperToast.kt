/*
 * A single shared instance holds the last Toast in mToast, and show cancels it before creating the
 * next. Calls made off the main thread are posted through a lazily made main-Looper Handler.
 */
package com.solnovik.lib_view.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * 全局 Toast
 *
 * 新的提示会替换还在显示的上一条；可在任意线程调用，实际显示切到主线程。
 */
class SuperToast private constructor() {

    private val mMainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var mToast: Toast? = null

    /**
     * 显示短提示，空文字不显示
     */
    fun showToast(context: Context, msg: String?) {
        // Catches null and empty text, which is what makes the msg!! below hold.
        if (TextUtils.isEmpty(msg)) return
        // 用 Application 上下文，页面关闭后 Toast 仍可显示且不持有页面
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, msg!!)
        } else {
            mMainHandler.post { show(appContext, msg!!) }
        }
    }

    /**
     * Only ever runs on the main thread, so mToast is read and written by one thread.
     */
    private fun show(context: Context, msg: String) {
        mToast?.cancel()
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        mToast = toast
        toast.show()
    }

    companion object {
        /** Kotlin 中以 SuperToast.instance 访问 */
        @JvmField
        val instance: SuperToast = SuperToast()

        /** 也可以 SuperToast.getInstance() 访问，与 instance 为同一对象 */
        @JvmStatic
        fun getInstance(): SuperToast = instance
    }
}
