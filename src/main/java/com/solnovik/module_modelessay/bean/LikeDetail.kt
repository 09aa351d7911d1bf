/*
 * Moshi-mapped like summary: a comment-like flag, UserCommentLike entries and a total, each
 * defaulting to empty or zero.
 */
package com.solnovik.module_modelessay.bean

import com.squareup.moshi.Json

data class LikeDetail(
  @Json(name= "isCommentLike") val isCommentLike: String = "",
  @Json(name= "userCommentLikes") val userCommentLikes: List<UserCommentLike> = listOf(),
  @Json(name= "userCommentLikesTotal") val userCommentLikesTotal: Int = 0
)
