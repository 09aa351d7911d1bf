package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 做题记录
 */
@JsonClass(generateAdapter = true)
data class IssueRecordParam(
    @Json(name = "id") var writeId: String? = null, //作文StrId
    @Json(name = "answer") var answer: String? = null,
    @Json(name = "code") var code: Int,
    @Json(name = "essayId") var essayId: String? = null,//作文套卷编号
    @Json(name = "examId") var examId: String,
    @Json(name = "issueId") var issueId: String? = null,//题目编号
    @Json(name = "questionId") var questionId: String? = null,
    @Json(name = "answerType") var answerType: String = ""//题目类型
)
