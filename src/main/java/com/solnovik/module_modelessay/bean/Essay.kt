package com.solnovik.module_modelessay.bean

import com.squareup.moshi.Json

/**
 * Description作文
 *
 */

data class Essay(
    /**
     * 评论数
     */@Json(name = "commentAnswerTotal")
    var commentAnswerTotal: Int,
    /**
     * 内容
     */
    @Json(name = "content")
    val content: String,
    /**
     * 创建时间
     */@Json(name = "createTime")
    val createTime: Long,
    /**
     * 试卷id
     */@Json(name = "examId")
    val examId: String,

    /**
     * 试卷名称
     */
    @Json(name = "examName")
    val examName: String,
    /**
     * 作文id
     */
    @Json(name = "id")
    val id: String,
    /**
     * 是否收藏
     */
    @Json(name = "isCollection")
    val isCollection: Int,
    /**
     * 是否评论
     */
    @Json(name = "isCommentAnswer")
    var isCommentAnswer: Int,//是否评论
    /**
     * 是否点赞
     */
    @Json(name = "isLike")
    var isLike: Int,
    /**
     * 点赞量
     */
    @Json(name = "likesTotal")
    var likesTotal: Int,
    /**
     * 浏览量
     */
    @Json(name = "scanTotal")
    var scanTotal: Int,
    /**
     * 标题
     */
    @Json(name = "title")
    val title: String,
    /**
     * "题材类型"
     */
    @Json(name = "type")
    val type: String,// "题材类型"
    @Json(name = "upTime")
    val upTime: Long
)
