/*
 * Declares the Retrofit endpoints of the method module, and the caller awaits each returned
 * Deferred to get a DataResult wrapper. Paged lists take pageNumber and pageSize queries. Detail
 * and progress lookups take an id query that may be null. The delete and progress-save calls post
 * a RequestBody that the caller builds beforehand. Both progress calls share one path and differ
 * only by GET versus POST.
 */
package com.solnovik.module_method.api

import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_method.bean.MethodTextBean
import com.solnovik.module_method.bean.MethodTextDetailBean
import com.solnovik.module_method.bean.MethodTotal
import com.solnovik.module_method.bean.VideoDetailBean
import com.solnovik.module_method.bean.VideoListBean
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. The Deferred return types need a coroutine call adapter
 * registered on that Retrofit instance. A null id is left out of the query string rather than sent
 * as text.
 */
interface ApiService {

    /**
     * 获取Video列表
     */
    @GET("/replication-center/v1/method/video")
    fun getMethodVideoList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<DataResult<PageResult<VideoListBean>>>

    /**
     * 获取Text列表
     */
    @GET("/replication-center/v1/method/textMaterial")
    fun getMethodTextList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<DataResult<PageResult<MethodTextBean>>>

    /**
     * 获取Video详情
     */
    @GET("/replication-center/v1/method/detailedVideo")
    fun getMethodVideoDetail(
        @Query("id") id: String?
    ): Deferred<DataResult<VideoDetailBean>>

    /**
     * 获取Text详情
     */
    @GET("/replication-center/v1/method/detailedTextMaterial")
    fun getMethodTextDetail(
        @Query("id") id: String?
    ): Deferred<DataResult<MethodTextDetailBean>>

    /**
     * 获取我的视频列表
     */
    @GET("/replication-center/v1/method/myVideo")
    fun getMyMethodVideoList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<DataResult<PageResult<VideoListBean>>>

    /**
     * 获取我的文案列表
     */
    @GET("/replication-center/v1/method/myTextMaterial")
    fun getMyMethodTextList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<DataResult<PageResult<MethodTextBean>>>

    /**
     * 取消 文案
     */
    @POST("/replication-center/v1/method/delete")
    fun cancelTextMethod(@Body body: RequestBody): Deferred<DataResult<Any>>

    /**
     * 获取方法论学习进度
     */
    @GET("/replication-center/v1/center/userCourseRecord")
    fun getProgressTotal(
        @Query("contingencyId") id: String?
    ): Deferred<DataResult<MethodTotal>>

    /**
     * 保存方法论学习进度
     */
    @POST("/replication-center/v1/center/userCourseRecord")
    fun saveProgressTotal(@Body body: RequestBody): Deferred<DataResult<Any>>
}
