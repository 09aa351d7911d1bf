/*
 * Moshi model with four nullable string fields, made Parcelable by @Parcelize so it can travel in
 * an Intent or Bundle.
 */
package com.solnovik.module_method.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Teacher(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "url")
    val url: String?
) : Parcelable
