package com.solnovik.module_login.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates LoginParamJsonAdapter from this annotation, so field and JSON names here must
 * match its options list.
 */
@JsonClass(generateAdapter = true)
class LoginParam {
    companion object{
        var AUTHTYPE_MC="MC"//验证码登录
        val AUTHTYPE_DC="DC"//密码登录
    }
    /**
     * 账号
     */
    @Json(name = "account")
    var account:String?=null
    /**
     * 身份验证方式
     */
    @Json(name= "authType")
    var authType:String? = null
    /**
     * 验证码
     */
    @Json(name= "code")
    var code:String? = null
}
