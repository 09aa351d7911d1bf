/*
 * Result of getCorrectCount, holding isCorrectFree as an Int and the remaining count; neither
 * field has a default.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class CorrectCountBean(
    @Json(name = "isCorrectFree") var isCorrectFree:Int,
    @Json(name = "remainCorrectCount") var remainCorrectCount:Int)
