/*
 * Route path constants for fragments and activities under one private prefix. Each value is the
 * prefix, a slash and the screen name. Callers that compare or register these strings must use the
 * exact same values.
 */
package com.solnovik.lib_router

object ModelEssayRouter {
    private const val prefix = "/modelessay/view"
    const val GoodModelEssayFragment = "${prefix}/GoodModelEssayFragment"
    const val MyAnswerQuestionActivity = "${prefix}/MyAnswerQuestionActivity"
    const val MyAnswerDetailActivity = "${prefix}/MyAnswerDetailActivity"
    const val GoodModelEssayActivity = "${prefix}/GoodModelEssayActivity"
    const val GoodModelEssayDetailActivity = "${prefix}/GoodModelEssayDetailActivity"
    const val AnswerDetailActivity = "${prefix}/AnswerDetailActivity"
    const val MakeQuestionActivity = "${prefix}/MakeQuestionActivity"
    const val UploadEssayActivity = "${prefix}/UploadEssayActivity"
}
