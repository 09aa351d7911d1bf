/*
 * Holds one app update record as read from JSON by Moshi.
 */
package com.solnovik.lib_common.bean

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle null for each one; isUpdate is a String rather
 * than a numeric flag.
 */
data class UpdateInfoBean(
    @Json(name = "createTime") var createTime: Long?, // 更新时间
    @Json(name = "desc") var desc: String?, // 更新描述
    @Json(name = "id") var id: String?,
    @Json(name = "isUpdate") var isUpdate: String?,  // 是否强制更新
    @Json(name = "url") var url: String?, // 下载地址
    @Json(name = "userId") var userId: String?,
    @Json(name = "version") var version: String?
)
