package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 做题记录的状态（0：练习中/未提交 1：待批改 2：已批改）
 */
data class StatusBean(
    @Json(name = "status") var status: Int = 0
)
