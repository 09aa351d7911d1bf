/*
 * Holds one required id, mapped to the JSON key of the same name.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdParam(
    @Json(name = "id") var id: String
)
