/*
 * Wraps one required id, which is sent and read under the JSON key contingencyId.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigIdParam(
    @Json(name = "contingencyId") var id: String
)
