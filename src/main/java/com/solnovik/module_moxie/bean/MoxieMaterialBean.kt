package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 材料
 *
 * @param content 正文
 * @param createTime 创建时间
 * @param id 材料id
 * @param materialNo 材料编号
 */
data class MoxieMaterialBean(
        @Json(name = "content")
        var content: String,
        @Json(name = "createTime")
        var createTime: Long,
        @Json(name = "id")
        var id: String,
        @Json(name = "materialNo")
        var materialNo: String
)
