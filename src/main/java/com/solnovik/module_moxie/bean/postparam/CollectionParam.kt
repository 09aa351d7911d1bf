/*
 * Holds three required exam, question and method strings plus an optional essayId that defaults to
 * "", each under the same JSON name.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CollectionParam(
    @Json(name = "examId") var examId: String,
    @Json(name = "questionId") var questionId: String,
    @Json(name = "replicationMethod") var replicationMethod: String,
    @Json(name = "essayId") var essayId: String = "",
)
