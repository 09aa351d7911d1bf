/*
 * Retrofit endpoints for the login module: sending an SMS captcha, authenticating, and fetching
 * introduction videos; each returns a Deferred DataResult that callers await inside a coroutine.
 */
package com.solnovik.module_login.api

import com.solnovik.lib_http.DataResult
import com.solnovik.module_login.bean.IntroductionBean
import com.solnovik.module_login.bean.LoginBean
import com.solnovik.module_login.postparam.LoginParam
import com.solnovik.module_login.postparam.SendSmsCodeParam

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * 发送短信
     */
    @POST("/oauth/v1/sendCaptcha")
    fun sendSms(@Body param: SendSmsCodeParam): Deferred<DataResult<Any>>

    /**
     * 登陆
     */
    @POST("/oauth/v1/auth")
    fun login(@Body param: LoginParam): Deferred<DataResult<LoginBean>>


    /**
     * The test query parameter defaults to 1, so a call without arguments still sends test=1.
     */
    @GET("/replication-app/v1/videoMethod")
    fun getIntroductions(@Query("test") test: Int = 1): Deferred<DataResult<IntroductionBean>>
}
