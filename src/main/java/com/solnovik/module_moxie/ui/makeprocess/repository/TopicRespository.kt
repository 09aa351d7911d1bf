/*
 * Calls ApiService while a user works through topics. It loads review questions, question lists,
 * templates with essays, and answers. It collects or uncollects a topic, and it scans, sends and
 * queries issue records and their status. It also fetches an underlining introduction and
 * correction counts, and sends a correction. Each method suspends on the matching api call's
 * await() and returns its DataResult without change, and the repository keeps no state between
 * calls.
 */
package com.solnovik.module_moxie.ui.makeprocess.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.module_moxie.api.ApiService
import com.solnovik.module_moxie.bean.AnswerBean
import com.solnovik.module_moxie.bean.CorrectCountBean
import com.solnovik.module_moxie.bean.IssueRecordBean
import com.solnovik.module_moxie.bean.MoxieTemplateAndEssayBean
import com.solnovik.module_moxie.bean.ReviewQuestionsBean
import com.solnovik.module_moxie.bean.SendAnswerBean
import com.solnovik.module_moxie.bean.StatusBean
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.UnderliningIntroductionBean
import com.solnovik.module_moxie.bean.postparam.CollectionParam
import com.solnovik.module_moxie.bean.postparam.IdParam
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam

class TopicRespository : BaseRepository<ApiService>(ApiService::class.java) {
    suspend fun getTopics(
        examPaperId: String,
        replicationMethod: String,
        answerId: String
    ): DataResult<ReviewQuestionsBean> {
        return api.getTopics(examPaperId, replicationMethod, answerId).await()
    }


    /**
     * The arguments are passed by position, in issueId, replicationMethod, essayId order, so this
     * order must match ApiService.getTemplateAndEssay.
     */
    suspend fun getTemplateAndEssay(
        issueId: String,
        replicationMethod: String,
        essayId: String
    ): DataResult<List<MoxieTemplateAndEssayBean>> {
        return api.getTemplateAndEssay(
            issueId,
            replicationMethod,
            essayId
        ).await()
    }

    suspend fun getEssayAnswer(
        issueId: String,
        answerId: String,
        type: Int
    ): DataResult<List<AnswerBean>> {
        return api.getEssayAnswer(issueId, answerId, type).await()
    }

    /**
     * Backed by api.getSmallEssayOneAnswer, it returns one AnswerBean, where getEssayAnswer
     * returns a list filtered by answerId and type.
     */
    suspend fun getSmallEssayOnAnswer(issueId: String): DataResult<AnswerBean> {
        return api.getSmallEssayOneAnswer(issueId).await()
    }

    suspend fun collectionTopic(param: CollectionParam): DataResult<Any> {
        return api.collectionTopic(param).await()
    }

    /**
     * Takes the same CollectionParam type as collectionTopic, so a caller can pass the same values
     * to undo a collect.
     */
    suspend fun unCollcetionTopic(param: CollectionParam): DataResult<Any> {
        return api.unCollectionTopic(param).await()
    }

    /**
     * scanIssue, sendIssue, queryRecord and getIssueRecordStatus all take an IssueRecordParam but
     * return different beans. queryRecord is backed by api.queryIssue.
     */
    suspend fun scanIssue(param: IssueRecordParam): DataResult<SendAnswerBean> {
        return api.scanIssue(param).await()
    }

    suspend fun sendIssue(param: IssueRecordParam): DataResult<SendAnswerBean> {
        return api.sendIssue(param).await()
    }

    suspend fun queryRecord(param: IssueRecordParam): DataResult<IssueRecordBean> {
        return api.queryIssue(param).await()
    }

    suspend fun getUnderliningIntroduction(): DataResult<UnderliningIntroductionBean> {
        return api.getUnderliningIntroduction().await()
    }

    suspend fun getCorrectCount(): DataResult<CorrectCountBean> {
        return api.getCorrectCount().await()
    }

    /**
     * Wraps the id in IdParam instead of passing the string, in the same way readHisotry uses
     * ConfigIdParam.
     */
    suspend fun sendCorrect(id: String): DataResult<Any> {
        return api.sendCorrect(IdParam(id)).await()
    }

    /**
     * Returns TopicBean items, the same type that TopicFragment.getInstance takes for each page.
     */
    suspend fun getQuestions(issuedId: String): DataResult<List<TopicBean>> {
        return api.getQuestions(issuedId).await()
    }

    suspend fun getIssueRecordStatus(param: IssueRecordParam): DataResult<StatusBean> {
        return api.getIssueRecordStatus(param).await()
    }

}
