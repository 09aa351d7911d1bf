/*
 * Holds one answer to a user comment, mapped from JSON keys by Moshi and passed between Android
 * components as a Parcelable.
 */
package com.solnovik.module_modelessay.bean

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The strings are nullable with empty defaults, so readers must handle both null and empty, while
 * createTime is a non-null Long that defaults to 0.
 */
@Parcelize
data class UserCommentAnswer(
    @Json(name = "avatar")
    val avatar: String? = "",
    @Json(name = "content")
    val content: String? = "",
    @Json(name = "contingencyId")
    val contingencyId: String? = "",
    @Json(name = "createTime")
    val createTime: Long = 0,
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "mobile")
    val mobile: String? = "",
    @Json(name = "nickname")
    val nickname: String? = "",
    @Json(name = "userId")
    val userId: String? = ""
):Parcelable
