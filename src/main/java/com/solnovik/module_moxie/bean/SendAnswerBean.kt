package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 保存/创建做题记录后返回的记录id
 */
data class SendAnswerBean(
    @Json(name = "id") var id: String?
)
