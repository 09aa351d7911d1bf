/*
 * Moshi model that pairs an integer type code with a url.
 */
package com.solnovik.module_method.bean

import com.squareup.moshi.Json

data class CourseContent(
    @Json(name = "type")
    val type: Int,
    @Json(name = "url")
    val url: String,
)
