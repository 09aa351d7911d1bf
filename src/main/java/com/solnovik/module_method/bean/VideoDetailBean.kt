/*
 * Holds one video course's detail payload, with Moshi binding each property to the JSON key of the
 * same name and nesting lists of CourseContent and Teacher records.
 */
package com.solnovik.module_method.bean

import com.squareup.moshi.Json


/**
 * Only progress, url and duration are nullable; fictitious and watched arrive as strings.
 */
data class VideoDetailBean(@Json(name = "courseContents") val courseContents: List<CourseContent>,
                           @Json(name = "createTime") val createTime: Long,
                           @Json(name = "desc") val desc: String,
                           @Json(name = "fictitious") val fictitious: String,
                           @Json(name = "id") val id: String,
                           @Json(name = "introduction") val introduction: String,
                           @Json(name = "name") val name: String,
                           @Json(name = "teachers") val teachers: List<Teacher>,
                           @Json(name = "watched") val watched: String,
                           @Json(name = "progress") val progress: String?,
                           @Json(name = "url") val url: String?,
                           @Json(name = "duration") val duration: Long?)
