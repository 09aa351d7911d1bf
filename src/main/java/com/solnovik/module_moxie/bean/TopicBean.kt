/*
 * Describes one question parsed by Moshi and made Parcelable by @Parcelize; its requirements are
 * Requirement objects.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * createTime, page, collected and status default to 0 in the constructor, so callers may omit
 * them; the string fields and the mutable requirement list have no default and may be null.
 */
@Parcelize
data class TopicBean(
        @Json(name = "content")
        var content:String?,
        @Json(name = "createTime")
        var createTime:Long = 0,
        @Json(name = "id")
        var id:String?,
        @Json(name = "issueId")
        var issueId:String?,
        @Json(name = "page")
        var page:Int = 0,
        @Json(name = "requirementList")
        var requirementList:MutableList<Requirement>?,
        @Json(name = "collected")
        var collected:Int = 0,
        @Json(name = "status")
        var status:Int = 0
):Parcelable
