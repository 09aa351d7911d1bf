/*
 * Adds launchers to BaseViewModel that run a suspend block in viewModelScope and publish loading
 * and error states through uistateLiveData. The full form wraps the block in loading states and
 * sends uncaught failures to onError and to an error state. The trailing-lambda form forwards to
 * the full form.
 */
package com.solnovik.lib_common.ext

import androidx.lifecycle.viewModelScope

import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.UiStateChange
import com.solnovik.lib_http.exception.ApiException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.launch(
    isShowDialog: Boolean = false,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    showErrorToast: Boolean = true,
    proBarFlag: Boolean = false,
    isLoading: Boolean = false
) {
    // Any of the three flags turns on the loading and hide-loading pair; otherwise they are
    // treated alike.
    val showLoading = isShowDialog || proBarFlag || isLoading
    //显示请求网络loading
    if (showLoading)
        uistateLiveData.value = UiStateChange.loading()
    //捕获异常
    val handler = CoroutineExceptionHandler { _, throwable ->
        //打印异常栈
        throwable.printStackTrace()
        //隐藏加载刷新loading
        if (showLoading)
            uistateLiveData.value = UiStateChange.hideLoading()
        onError(throwable)
        // onError always runs first; the error state is posted only when showErrorToast is true.
        if (showErrorToast) when (throwable) {
            //网络解析错误
            is ApiException -> {
                uistateLiveData.value = UiStateChange.error(
                    code = throwable.code,
                    error = throwable.msg
                )
            }
            //其他异常转换为ApiException
            else -> {
                val apiException = ApiException.catchException(throwable)
                uistateLiveData.value = UiStateChange.error(
                    code = apiException.code,
                    error = apiException.msg
                )
            }
        }
    }
    // The finally block runs on success, failure or cancellation, before the handler sees the
    // exception, so onComplete fires every time.
    viewModelScope.launch(handler) {
        try {
            block()
        } finally {
            if (showLoading)
                uistateLiveData.value = UiStateChange.hideLoading()
            onComplete()
        }
    }
}

/**
 * 尾随 lambda 的写法：launch(true) { ... }、launch(isShowLoading = true) { ... }
 */
fun BaseViewModel.launch(isShowLoading: Boolean = false, loading: Boolean = false, action: suspend CoroutineScope.() -> Unit) {
    // Both flags collapse into isShowDialog, and every other option keeps its default.
    launch(isShowLoading || loading, action)
}
