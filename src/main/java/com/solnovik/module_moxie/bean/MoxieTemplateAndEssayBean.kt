package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 模板和范文的结合
 */
data class MoxieTemplateAndEssayBean(
        @Json(name = "essayList")
        var essayList: List<MoxieEssayBean>?,
        @Json(name = "name")
        var name: String,
        @Json(name = "templateList")
        var templateList: List<MoxieTemplateBean>?
)
