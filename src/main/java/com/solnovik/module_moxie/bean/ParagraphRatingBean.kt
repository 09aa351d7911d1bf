package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 批改报告中的段落评分
 *
 * @param remark 评语（如“良好”）
 * @param statusStrColor 评语颜色，如 #007AFF
 * @param title 段落名称
 * @param rating 星级
 */
data class ParagraphRatingBean(
    @Json(name = "remark") var remark: String?,
    @Json(name = "statusStrColor") var statusStrColor: String,
    @Json(name = "title") var title: String?,
    @Json(name = "rating") var rating: Float = 0f
)
