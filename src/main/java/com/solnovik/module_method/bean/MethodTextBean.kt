/*
 * Moshi model for one entry of the paged text lists. Every field is nullable, so a missing or null
 * JSON key becomes null instead of failing the parse.
 */
package com.solnovik.module_method.bean

import com.squareup.moshi.Json

data class MethodTextBean(
    /**
     * 概述
     */
    @Json(name = "content")
    val content: String?,
    @Json(name = "createTime")
    val createTime: Long?,
    /**
     * 虚拟数字
     */
    @Json(name = "fictitious")
    val fictitious: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "onShelves")
    val onShelves: String?,
    /**
     * 真实数字
     */
    @Json(name = "real")
    val real: Int?,
    @Json(name = "textMaterialNo")
    val textMaterialNo: String?,
    @Json(name = "title")
    val title: String?
)
