/*
 * Moshi model of an exam: nullable creation time, id, name and page, integer isAnswer and
 * replicationType values, a required issue id and nullable essay titles.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class ExamBean(
    @Json(name = "createTime") var createTime: String?,
    @Json(name = "id") var id: String?,
    @Json(name = "isAnswer") var isAnswer: Int,
    @Json(name = "name") var name: String?,
    @Json(name = "page") var page: String?,
    @Json(name = "replicationType") var replicationType: Int,
    @Json(name = "issueId") var issueId: String,
    @Json(name = "titles") var titles: List<EssayTitleBean>?
)
