/*
 * Carries a string error code and message out of the HTTP layer. catchException turns raw failures
 * into ApiException with fixed codes.
 */
package com.solnovik.lib_http.exception

import android.accounts.NetworkErrorException

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import timber.log.Timber

class ApiException constructor(

        /**
         * 错误码
         */
        var code: String,

        /**
         * 错误信息
         */
        var msg: String?

) : Throwable(msg) {

    init {
        // This runs after Throwable(msg) has already received the passed text. For "1003", msg is
        // replaced, but message keeps the original value.
        msg = when (code) {
            "1003" -> "验证码错误"
            else -> msg
        }
    }

    companion object {
        fun catchException(t: Throwable?): ApiException {
            Timber.e("ssss"+t?.localizedMessage)
            Timber.e("ApiException"+t?.localizedMessage)
            // An HttpException keeps its status code, so 404 becomes "404". Timeouts map to
            // "100001", unknown host or network errors to "100002", and Moshi data or encoding
            // errors to "100003". Everything else maps to "-1", including null and an ApiException
            // passed in, which loses its own code.
            return when (t) {
                is HttpException -> ApiException(code = t.code().toString(), msg = t.message())
                is SocketTimeoutException -> ApiException(code = "100001", msg = "连接超时")
                is UnknownHostException,is NetworkErrorException-> ApiException(code = "100002", msg = "连接错误")
                is JsonDataException,is JsonEncodingException -> ApiException(code = "100003", msg = "解析异常")
                else -> ApiException(code = "-1", msg = "网络异常")
            }
        }
    }
}
