/*
 * Declares the Retrofit endpoints for the replication center and replication app services, one
 * method per request. Every method returns a Deferred of DataResult, so the Retrofit instance
 * needs a call adapter that produces Deferred, and callers await the result inside a coroutine.
 * GET methods pass their arguments as query parameters. POST methods send a parameter object as
 * the request body through Retrofit's converter. Four record endpoints share IssueRecordParam, and
 * the two history lists page with pageNumber and pageSize into a PageResult. replicationMethod is
 * a String in some methods and an Int in others, so callers convert it per call.
 */
package com.solnovik.module_moxie.api

import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_moxie.bean.AnswerBean
import com.solnovik.module_moxie.bean.CorrectCountBean
import com.solnovik.module_moxie.bean.CorrectReportBean
import com.solnovik.module_moxie.bean.EssayTitleBean
import com.solnovik.module_moxie.bean.IssueRecordBean
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.MoxieIndexBean
import com.solnovik.module_moxie.bean.MoxieMethodBean
import com.solnovik.module_moxie.bean.MoxieTemplateAndEssayBean
import com.solnovik.module_moxie.bean.ReviewQuestionsBean
import com.solnovik.module_moxie.bean.SendAnswerBean
import com.solnovik.module_moxie.bean.StatusBean
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.UnderliningIntroductionBean
import com.solnovik.module_moxie.bean.postparam.CollectionParam
import com.solnovik.module_moxie.bean.postparam.ConfigIdParam
import com.solnovik.module_moxie.bean.postparam.IdParam
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface ApiService {


    /**
     *@description: 获取首页示例
     */
    @GET("/replication-center/v1/banner/index")
    fun getIndexInfo(): Deferred<DataResult<MoxieIndexBean>>

    /**
     * 获取临摹方法列表
     */
    @GET("/replication-center/v1/essay/replicationMethod")
    fun getMethodList(@Query("examPaperId") examPaperId: String): Deferred<DataResult<List<MoxieMethodBean>>>

    /**
     * 通过做题获取范文
     */
    @GET("/replication-center/v1/issue")
    fun getTopics(@Query("examPaperId") examPaperId: String, @Query("replicationMethod") replicationMethod: String,@Query("userIssueId") userIssueId: String):
            Deferred<DataResult<ReviewQuestionsBean>>

    /**
     * 获取划线介绍
     */
    @GET("/replication-app/v1/underliningIntroduction")
    fun getUnderliningIntroduction():
            Deferred<DataResult<UnderliningIntroductionBean>>

    /**
     * 获取答案
     */
    @GET("/replication-center/v1/answer")
    fun getEssayAnswer(@Query("issueId") issueId: String,
                       @Query("userIssueId") answerId: String,
                       @Query("replicationMethod") replicationMethod: Int):
            Deferred<DataResult<List<AnswerBean>>>

    /**
     * Takes the same IssueRecordParam and returns the same SendAnswerBean as sendIssue; the two
     * differ only in path.
     */
    @POST("/replication-center/v1/center/userIssueScanRecord")
    fun scanIssue(@Body param: IssueRecordParam):
            Deferred<DataResult<SendAnswerBean>>



    /**
     * This is the only v2 path in the interface; queryIssue and getIssueRecordStatus, which take
     * the same body, stay on v1.
     */
    @POST("/replication-center/v2/center/userIssueRecord")
    fun sendIssue(@Body param: IssueRecordParam):
            Deferred<DataResult<SendAnswerBean>>

    /**
     * Sends the same body type as sendIssue but gets back an IssueRecordBean.
     */
    @POST("/replication-center/v1/center/userIssueRecord/query")
    fun queryIssue(@Body param: IssueRecordParam):
            Deferred<DataResult<IssueRecordBean>>

    /**
     * Returns a StatusBean, the same response type getBigIssue returns for an id.
     */
    @POST("/replication-center/v1/center/userIssueRecord/status")
    fun getIssueRecordStatus(@Body param: IssueRecordParam):
            Deferred<DataResult<StatusBean>>

    // 根据范文获取题库
    @GET("/replication-center/v1/essay/title")
    fun getEssayTitle(@Query("examPaperId") examPaperId: String,@Query("replicationMethod") replicationMethod: Int):
            Deferred<DataResult<List<EssayTitleBean>>>

    /**
     * 大小作文练习历史，根据code来区分
     */
    @GET("/replication-center/v1/center/userBigIssue/query")
    fun getBigEssayHistory(@Query("code") type:Int
                           ,@Query("pageNumber") pageNumber:Int
                           ,@Query("pageSize") pageSize:Int):
            Deferred<DataResult<PageResult<MoxieHistoryBean>>>


    /**
     * Unlike getBigEssayHistory it takes no code parameter, but it shares the paging parameters
     * and the PageResult of MoxieHistoryBean.
     */
    @GET("/replication-center/v1/center/userSmallIssue/query")
    fun getSmallEssayHistory(@Query("pageNumber") pageNumber:Int
                             ,@Query("pageSize") pageSize:Int):
            Deferred<DataResult<PageResult<MoxieHistoryBean>>>



    /**
     * The id is sent in the query string, not in the path.
     */
    @GET("/replication-center/v1/center/userBigIssue")
    fun getBigIssue(@Query("id") id:String):
            Deferred<DataResult<StatusBean>>


    /**
     * Returns a single AnswerBean, whereas getEssayAnswer returns a list.
     */
    @GET("/replication-app/v1/smallEssay/answer")
    fun getSmallEssayOneAnswer(@Query("questionId") questionId:String):
            Deferred<DataResult<AnswerBean>>

    // 获取段落版本的模板和范文
    @GET("/replication-app/v1/paragraphTemplateEssay")
    fun getTemplateAndEssay(@Query("issueId") issueId:String,
                            @Query("replicationMethod") replicationMethod: String,
                            @Query("essayId") essayId: String):
            Deferred<DataResult<List<MoxieTemplateAndEssayBean>>>



    /**
     * The data is typed Any, so callers can only check the DataResult wrapper, not the shape of a
     * payload.
     */
    @POST("/replication-center/v1/center/userCollectionIssue")
    fun collectionTopic(@Body param:CollectionParam):
            Deferred<DataResult<Any>>


    /**
     * Takes the same CollectionParam as collectionTopic; removal is a POST to a delete sub-path,
     * not an HTTP DELETE.
     */
    @POST("/replication-center/v1/center/userCollectionIssue/delete")
    fun unCollectionTopic(@Body param:CollectionParam):
            Deferred<DataResult<Any>>

    @GET("/replication-center/v1/correct/query")
    fun getCorrectReport(@Query("id") id:String):
            Deferred<DataResult<CorrectReportBean>>

    @GET("/replication-center/v1/correct/userCorrectCount")
    fun getCorrectCount():
            Deferred<DataResult<CorrectCountBean>>

    /**
     * Posts an IdParam and, like the collection calls, returns untyped data.
     */
    @POST("/replication-center/v1/correct/userCorrect")
    fun sendCorrect(@Body param:IdParam):
            Deferred<DataResult<Any>>

    /**
     * Posts a ConfigIdParam to the model essay scan path; the result data is typed Any.
     */
    @POST("/replication-center/v1/modelEssay/userScan")
    fun readHisotry(@Body param:ConfigIdParam):
            Deferred<DataResult<Any>>

    /**
     * Sends issueId as a query parameter and returns a list of TopicBean.
     */
    @GET("/replication-app/v1/question")
    fun getQuestions(@Query("issueId") issueId: String):
            Deferred<DataResult<List<TopicBean>>>

}
