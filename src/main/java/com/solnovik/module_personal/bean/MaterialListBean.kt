package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

/**
 * 领取的资料书：封面、名称、领取时间与快递单号（未发货时为空）
 */
data class MaterialListBean(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "createTime") val createTime: Long?,
    @Json(name = "trackNo") val trackNo: String?,
    @Json(name = "address") val address: String?
)
