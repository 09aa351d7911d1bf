/*
 * Describes the user behind a like, read from JSON by Moshi key names and passed between Android
 * components as a Parcelable.
 */
package com.solnovik.module_modelessay.bean

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserCommentLike(
    @Json(name = "avatar")
    val avatar: String? = "",
    @Json(name = "mobile")
    val mobile: String? = "",
    @Json(name = "nickname")
    val nickname: String? = "",
    @Json(name = "userId")
    val userId: String? = ""
):Parcelable
