/*
 * Counts down one minute for a verification code, reporting the seconds left to the listener as
 * text.
 */
package com.solnovik.lib_util.util

import android.os.CountDownTimer

/**
 * 验证码倒计时，60 秒，每秒回调剩余秒数（60 … 1），结束时回调 onFinish。
 */
class TimerUtil(private val listener: IsendProgress) :
    CountDownTimer(60 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // 向上取整，第一次回调显示 60 而不是 59
        listener.sentProigress(((millisUntilFinished + 999) / 1000).toString())
    }

    /**
     * 倒计时结束；外部直接调用时同时停止计时
     */
    override fun onFinish() {
        // Cancelling first stops further onTick calls when onFinish is called before time runs
        // out.
        cancel()
        listener.onFinish()
    }

    interface IsendProgress {
        fun sentProigress(progress: String)

        fun onFinish()
    }
}
