package com.solnovik.module_modelessay.api

import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_modelessay.bean.Essay
import com.solnovik.module_modelessay.bean.EssayDetail
import com.solnovik.module_modelessay.bean.EssayUserList
import com.solnovik.module_modelessay.bean.ExamList
import com.solnovik.module_modelessay.bean.LikeDetail
import com.solnovik.module_modelessay.bean.UploadBean
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description:模板作文api
 *
 */
interface ApiService {

    /**
     * 获取历届考试列表
     */
    @GET("/replication-center/v1/plan/exam")
    fun getExamList(): Deferred<DataResult<List<ExamList>>>

    /**
     * 获取作文列表
     */
    @GET("/replication-center/v1/modelEssay/query")
    fun getModelEssayList(
        @Query("pageNumber") pageNumber: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Deferred<DataResult<PageResult<Essay>>>

    /**
     * 获取作文详情
     */
    @GET("/replication-center/v1/modelEssay")
    fun getModelEssayDetail(@Query("id") id: String): Deferred<DataResult<EssayDetail>>

    /**
     * 上传用户作文
     */
    @POST("/replication-center/v1/modelEssay")
    fun uploadUserEssay(@Body requestBody: RequestBody): Deferred<DataResult<Any>>


    /**
     * 模板作文点赞
     */
    @POST("/replication-center/v1/modelEssay/userLike")
    fun praise(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 模板作文点赞取消
     */
    @POST("/replication-center/v1/modelEssay/userLike/delete")
    fun cancelPraise(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 点赞
     */
    @POST("/replication-center/v1/modelEssay/userLike")
    fun agree(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 获取评论点赞详情
     */
    @GET("/replication-center/v1/modelEssay/userCommentLike")
    fun getLikeDetail(@Query("commentId") id: String): Deferred<DataResult<LikeDetail>>


    /**
     * 收藏
     */
    @POST("/replication-center/v1/modelEssay/userCollection")
    fun collect(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 取消收藏
     */
    @POST("/replication-center/v1/modelEssay/userCollection/delete")
    fun cancelCollect(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 上传评论
     */
    @POST("/replication-center/v1/modelEssay/userComment")
    fun makeQuestion(@Body requestBody: RequestBody): Deferred<DataResult<Any>>

    /**
     * 获取评论列表
     */
    @POST("/replication-center/v1/modelEssay/userComment/query")
    fun getEssayUserList(@Body requestBody: RequestBody): Deferred<DataResult<PageResult<EssayUserList>>>


    /**
     * ocr 上传图片
     */
    @POST("/replication/v1/ocr")
    fun uploadPicture(@Body requestBody: RequestBody): Deferred<DataResult<UploadBean>>

    /**
     * 获取我的评论列表
     */
    @POST("/replication-center/v1/modelEssay/userComment/myComment")
    fun getMyAnswerList(@Body requestBody: RequestBody): Deferred<DataResult<PageResult<EssayUserList>>>

    /**
     * 编辑作文
     */
    @POST("/replication-center/v1/center/userEssay/update")
    fun updateModelEssay(@Body requestBody: RequestBody): Deferred<DataResult<Any>>


}
