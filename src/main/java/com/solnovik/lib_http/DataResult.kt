package com.solnovik.lib_http

import com.squareup.moshi.Json

/**
 * 基本数据承载类
 * message：请求结果描述
 * code：请求结果代码
 * data：数据载体
 *
 * 注意：
 *  1.该类泛型 <T> 可以是任意javaBean 或 集合 或 字符串 或...等其他以外类型
 *  2.该类中以所有属所有方法仅为增加规则和方便开发，您可自己任意修改，不做强制要求
 *
 */
class DataResult<T> {
    @Json(name = "message")
    var message: String? = null
    /**
     * Codes are compared as strings against the constants below, for example "0000" for success.
     */
    @Json(name = "code")
    var code: String? = null
    @Json(name = "data")
    var data: T? = null

    override fun toString(): String {
        return "DataResult(message=$message, code=$code, data=$data)"
    }

    /**
     * Kept as strings because leading zeros matter: "0001" is not the same value as "1".
     */
    companion object {
        /**
         * 请求成功
         */
        val OK = "0000"

        //系统异常
        val ERROR_SYSTEM = "0001"

        //请求参数不正确
        val ERROR_PARAMETER = "0002"

        //手机号不存在
        val ERROR_PHONE_NOT_EXIST = "1001"

        //密码错误
        val ERROR_PASSWORD = "1002"

        //验证码错误
        val ERROR_VERIFICATION_CODE = "1003"

        //密码不一致
        val ERROR_PASSWORD_IS_INCONSISTENT = "1004"
        //手机号已经存在
        val ERROR_PHONE_IS_EXIST = "1005"
        //deviceId已经存在
        val ERROR_DEVICEID_IS_EXIST = "1006"
        //用户已经禁用
        val ERROR_USER_IS_DISABLED = "1007"


        //优惠码不存在
        val ERROR_COUPON_CODE_NOTEXISTED = "9001"
        //优惠码不可用
        val ERROR_COUPON_CODE_ILLEGAL = "9002"
    }
}
