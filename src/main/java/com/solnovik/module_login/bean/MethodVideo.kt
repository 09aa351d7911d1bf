/*
 * One introduction entry pairing a method type string with its video string.
 */
package com.solnovik.module_login.bean

import com.squareup.moshi.Json

data class MethodVideo(
    @Json(name = "methodType")
    var methodType: String,
    @Json(name = "video")
    var video: String
)
