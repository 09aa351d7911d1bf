/*
 * Holds one banner record decoded by Moshi. Each property maps to the JSON key of the same name.
 * The nested bannerInformation holds the linked content record.
 */
package com.solnovik.lib_common.bean

import com.squareup.moshi.Json

/**
 * Only the numeric fields have Kotlin defaults of 0. bannerInformation, link, location, name and
 * url must always be passed when constructing.
 */
data class BannerBean(
    //功能描述
    @Json(name = "bannerInformation")
    var bannerInformation: BannerInformation?,
    //创建时间
    @Json(name = "createTime")
    var createTime: Long = 0,
    //结束时间
    @Json(name = "endTime")
    var endTime: Long = 0,
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "informationId")
    var informationId: Int = 0,
    //外部链接
    @Json(name = "link")
    var link: String?,
    @Json(name = "location")
    var location: String?,
    //名称
    @Json(name = "name")
    var name: String?,
    //开始时间
    @Json(name = "startTime")
    var startTime: Long = 0,
    //类型
    @Json(name = "type")
    var type: Int = 0,
    //地址
    @Json(name = "url")
    var url: String?
)
