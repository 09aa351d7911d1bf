/*
 * Holds a graded essay report read by Moshi: comment annotations, color strings, paragraph
 * ratings, an integer score, the teacher answer and a nullable title template.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class CorrectReportBean(
    @Json(name = "annotations") var annotations: List<AnswerCommentBean>,
    @Json(name = "colors") var colors: List<String>,
    @Json(name = "paragraphs") var paragraphs: List<ParagraphRatingBean>,
    @Json(name = "score") var score: Int,
    @Json(name = "teacherAnswer") var teacherAnswer: String,
    @Json(name = "essayTitleTemplate") var essayTitleTemplate: String?
)
