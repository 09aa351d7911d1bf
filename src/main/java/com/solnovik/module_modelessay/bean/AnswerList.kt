/*
 * Holds one comment entry: author profile, text, creation time, attached answer, like records and
 * totals.
 */
package com.solnovik.module_modelessay.bean

/**
 * Every property is a non-null val with no default, so each value must be supplied when building
 * an instance.
 */
data class AnswerList(
    val avatar: String,
    val collectionTotal: Int,
    val content: String,
    val contingencyId: String,
    val createTime: Long,
    val id: String,
    val mobile: String,
    val nickname: String,
    val userCommentAnswer: UserCommentAnswer,
    val userCommentLikes: List<UserCommentLike>,
    val userCommentLikesTotal: Int,
    val userId: String
)
