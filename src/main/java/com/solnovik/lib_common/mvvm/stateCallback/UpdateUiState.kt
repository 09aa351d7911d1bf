package com.solnovik.lib_common.mvvm.stateCallback

/**
 * 单个数据请求的页面状态
 *
 * 第二个参数是数据；调用方也用 data、response、result 三种名字传它，取第一个不为空的。
 */
class UpdateUiState<out T>(
    val isSuccess: Boolean,
    data: T? = null,
    response: T? = null,
    result: T? = null
) {
    /** 请求返回的数据 */
    val data: T? = data ?: response ?: result
}
