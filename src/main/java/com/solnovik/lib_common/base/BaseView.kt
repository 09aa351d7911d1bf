package com.solnovik.lib_common.base

/**
 * 公共View及功能
 */
interface BaseView {

    /**
     * 显示加载中布局
     * @param msg 加载信息内容
     */
    fun showLoading(msg: String)

    /**
     * 隐藏加载中布局
     */
    fun hideLoading()

    /**
     * 提示错误信息
     * @param code 错误码
     * @param msg 文字提示
     */
    fun showError(code: String, msg: String?)

    /**
     * 提示错误信息
     * @param msg 文字提示
     */
    fun showToast(msg: String?)

}
