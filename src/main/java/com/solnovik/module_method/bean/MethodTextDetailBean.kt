/*
 * Moshi model for the text detail response. Unlike the list model, every field is non-null, so a
 * missing or null key for any of them makes parsing fail.
 */
package com.solnovik.module_method.bean

import com.squareup.moshi.Json

data class MethodTextDetailBean(
    /**
     * 内容
     */
    @Json(name = "content")
    val content: String,
    @Json(name = "createTime")
    val createTime: Long,
    /**
     * 虚拟数字
     */
    @Json(name = "fictitious")
    val fictitious: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "onShelves")
    val onShelves: String,
    @Json(name = "textMaterialNo")
    val textMaterialNo: String,
    @Json(name = "title")
    val title: String,
    /**
     * 点赞
     */
    @Json(name = "added")
    val added: String
)
