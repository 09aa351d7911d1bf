/*
 * Holds one model essay as read from JSON by Moshi: its text and title, the exam it belongs to,
 * its timestamps, its counters and the current user's flags.
 */
package com.solnovik.lib_common.bean

import com.squareup.moshi.Json

data class ModelEssayBean(
    @Json(name = "commentAnswerTotal")
    var commentAnswerTotal: Int, // 评论数量
    @Json(name = "content")
    var content: String,
    @Json(name = "createTime")
    var createTime: Long,
    @Json(name = "examId")
    var examId: String,
    @Json(name = "examName")
    var examName: String,
    @Json(name = "id")
    var id: String,
    @Json(name = "isCollection")
    var isCollection: Int, // 是否收藏。0：未收藏，1：已收藏
    @Json(name = "isCommentAnswer")
    var isCommentAnswer: Int, // 是否点评。0：未点评  1：已点评
    @Json(name = "isLike")
    var isLike: Int,  // 是否该用户点赞
    @Json(name = "likesTotal")
    var likesTotal: Int, // 点赞数量
    @Json(name = "scanTotal")
    var scanTotal: Int, // 考试浏览量
    @Json(name = "title")
    var title: String,
    @Json(name = "type")
    var type: String,
    @Json(name = "upTime")
    var upTime: Long
)
