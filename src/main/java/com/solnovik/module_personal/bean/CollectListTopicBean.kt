package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

/**
 * 收藏的题目；replicationMethod：1 递进式，2 并列式，3 小申论
 */
data class CollectListTopicBean(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "replicationMethod") val replicationMethod: String?,
    @Json(name = "examId") val examId: String?,
    @Json(name = "essayId") val essayId: String?,
    @Json(name = "questionId") val questionId: String?
)
