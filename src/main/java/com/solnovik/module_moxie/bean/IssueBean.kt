/*
 * Groups an issue's materials and questions under a nullable id, read with Moshi.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class IssueBean(
    @Json(name = "id") var id: String?,
    @Json(name = "materialList") val materialList: List<MoxieMaterialBean>,
    @Json(name = "questionList") val questionList: List<TopicBean>
)
