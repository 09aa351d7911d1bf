/*
 * A plain class, not a data class, holding one nullable answer.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

class IssueRecordBean(
    @Json(name = "answer") var answer: String?
)
