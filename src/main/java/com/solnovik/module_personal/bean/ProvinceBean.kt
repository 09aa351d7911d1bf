package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

/**
 * 省份及其城市列表
 */
data class ProvinceBean(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "pid")
    var pid: Int,
    @Json(name = "city")
    var city: List<CityBean>
)
