/*
 * Groups the review materials and questions under one id as parsed from JSON; either list may be
 * null.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class ReviewQuestionsBean(
        @Json(name = "id")
        var id:String?,
        @Json(name = "materialList")
        val materialList:List<MoxieMaterialBean>?,
        @Json(name  = "questionList")
        val questionList:List<TopicBean>?
)
