/*
 * Holds one entry of a video list, with Moshi binding each property to the same-named JSON key.
 */
package com.solnovik.module_method.bean

import com.squareup.moshi.Json

/**
 * All fields are nullable, and fictitious is Int? here but String in VideoDetailBean.
 */
data class VideoListBean(@Json(name = "fictitious") val fictitious: Int?,
                         @Json(name = "id") val id: String?,
                         @Json(name = "introduction") val introduction: String?,
                         @Json(name = "name") val name: String?,
                         @Json(name = "teachers") val teachers: List<Teacher>?,
                         @Json(name = "progress") val progress: String?)
