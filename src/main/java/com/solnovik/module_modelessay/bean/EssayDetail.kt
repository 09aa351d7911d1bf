/*
 * Holds one essay's text, exam link, counters and flags as decoded from JSON by Moshi, each
 * property bound to the key named in its @Json annotation.
 */
package com.solnovik.module_modelessay.bean

import com.squareup.moshi.Json

/**
 * The Int flags and Long times are kept exactly as sent; nothing in this class converts or checks
 * them.
 */
data class EssayDetail(
    @Json(name = "commentAnswerTotal")
    val commentAnswerTotal: Int,
    @Json(name = "content")
    val content: String,
    @Json(name = "createTime")
    val createTime: Long,
    @Json(name = "examId")
    val examId: String,
    @Json(name = "examName")
    val examName: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isCollection")
    val isCollection: Int,
    @Json(name = "isCommentAnswer")
    val isCommentAnswer: Int,
    @Json(name = "isLike")
    val isLike: Int,
    @Json(name = "likesTotal")
    val likesTotal: Int,
    @Json(name = "scanTotal")
    val scanTotal: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "upTime")
    val upTime: Long
)
