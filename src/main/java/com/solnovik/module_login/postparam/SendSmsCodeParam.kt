package com.solnovik.module_login.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The empty-string defaults remain when a key is absent from parsed JSON, so these fields are
 * never null.
 */
@JsonClass(generateAdapter = true)
class SendSmsCodeParam {
    companion object{
        val CAPTCHATYPE_UP="UP"//登录
        val CAPTCHATYPE_UR="UR"//注册 验证码
        val CAPTCHATYPE_UA="UA"//找回密码
        val CAPTCHATYPE_ULR="ULR"//登录并注册
    }
    /**
     * 手机号
     */
    @Json(name= "account")
    var account:String = ""
    /**
     * 验证码类型
     */
    @Json(name= "captchaType")
    var captchaType:String= ""
    /**
     * 验证编号
     */
    @Json(name= "code")
    var code:String= ""
}
