/*
 * Holds one template entry parsed from JSON by Moshi and made Parcelable by @Parcelize, so it can
 * be put in an Intent or Bundle; every field may be null.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoxieTemplateBean(
        @Json(name = "content")
        var content:String?,
        @Json(name = "name")
        var name:String?,
        @Json(name = "paragraphTypeName")
        var paragraphTypeName:String?
):Parcelable
