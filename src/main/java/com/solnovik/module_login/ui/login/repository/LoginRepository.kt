/*
 * Wraps the login ApiService calls for sending an SMS verification code and for logging in, each
 * suspending until the request's DataResult is awaited.
 */
package com.solnovik.module_login.ui.login.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.module_login.api.ApiService
import com.solnovik.module_login.bean.LoginBean
import com.solnovik.module_login.postparam.LoginParam
import com.solnovik.module_login.postparam.SendSmsCodeParam

class LoginRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * 发送手机验证码
     */
    suspend fun sendCode(param: SendSmsCodeParam): DataResult<Any> {
        // Returns DataResult<Any>, so the response body is untyped here.
        return api.sendSms(param).await()
    }

    /**
     * 登录
     */
    suspend fun login(param: LoginParam): DataResult<LoginBean> {
        return api.login(param).await()
    }
}
