package com.solnovik.lib_http.listener

/**
 * Receives either the parsed result of type T or an error code with message.
 */
interface HttpCallBack<T> {
    /**
     * 成功回调
     * @param t
     */
    fun onSuccess(t: T)

    /**
     * 错误回调
     */
    fun onError(code: Int, msg: String)
}
