package com.solnovik.module_main

import com.squareup.moshi.Json

/**
 * 未读消息
 */
class NoReadBean(
    @Json(name = "noReadTotal") var noReadTotal: Int = 0
)
