/*
 * Holds one requirement tied to a question through questionId, parsed by Moshi and made Parcelable
 * so it can travel inside TopicBean's Parcelable requirement list.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Requirement(
        @Json(name = "content")
        var content:String?,
        @Json(name = "id")
        var id:String?,
        @Json(name = "questionId")
        var questionId:String?):Parcelable
