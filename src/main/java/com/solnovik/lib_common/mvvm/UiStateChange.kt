/*
 * Holds one page event. The companion factories set only the fields each kind needs, so code keeps
 * its default and msg stays null where it is unused.
 */
package com.solnovik.lib_common.mvvm

/**
 * ViewModel 发给页面的事件：加载框、错误、提示
 * @param code 错误码，只有 ERROR 时有意义
 * @param msg 提示文字
 */
class UiStateChange(
    val statue: Statue,
    val code: String = "",
    val msg: String? = null
) {
    companion object {
        fun loading(): UiStateChange = UiStateChange(Statue.LOADING)

        fun hideLoading(): UiStateChange = UiStateChange(Statue.HIDE_LOADING)

        fun error(code: String, error: String?): UiStateChange =
            UiStateChange(Statue.ERROR, code, error)

        fun toast(msg: String?): UiStateChange = UiStateChange(Statue.TOAST, msg = msg)
    }
}
