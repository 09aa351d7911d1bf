package com.solnovik.module_personal.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户信息；由 UserInfoBeanJsonAdapter 读写（avatar、id、mobile、name 必有，desc 可空）
 */
@JsonClass(generateAdapter = true)
data class UserInfoBean(
    @Json(name = "avatar") val avatar: String,
    @Json(name = "id") val id: String,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "name") val name: String,
    @Json(name = "desc") val desc: String?
)
