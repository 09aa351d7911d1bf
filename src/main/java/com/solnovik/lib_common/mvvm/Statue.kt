package com.solnovik.lib_common.mvvm

/**
 * 页面事件类型
 */
enum class Statue {
    /** 显示加载框 */
    LOADING,

    /** 隐藏加载框 */
    HIDE_LOADING,

    /** 请求出错 */
    ERROR,

    /** 提示文字 */
    TOAST
}
