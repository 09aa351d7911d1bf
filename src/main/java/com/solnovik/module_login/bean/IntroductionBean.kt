/*
 * Moshi model of the introduction response: a method video list plus watched count.
 */
package com.solnovik.module_login.bean

import com.squareup.moshi.Json

data class IntroductionBean(
    @Json(name = "methodVideoList")
    var methodVideoList: List<MethodVideo>,
    @Json(name = "watchedCount")
    var watchedCount: Int
)
