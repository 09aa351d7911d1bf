/*
 * Holds an introduction's image and video strings as parsed from JSON; either may be null.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class UnderliningIntroductionBean(
        @Json(name = "image")
        var image:String?,
        @Json(name = "video")
        var video:String?
)
