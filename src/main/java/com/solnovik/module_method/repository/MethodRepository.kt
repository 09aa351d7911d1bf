/*
 * Exposes the method module's ApiService endpoints as suspend functions for video and article
 * lists, details and total progress. Each one gets the service from BaseRepository through
 * getApi(), passes its arguments on unchanged and suspends on await() until the request gives its
 * result, so callers must run inside a coroutine.
 */
package com.solnovik.module_method.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.module_method.api.ApiService
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Passing ApiService::class.java lets BaseRepository supply the typed service that getApi()
 * returns.
 */
class MethodRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * The paging values go straight to the service, and this layer does no bounds checking on
     * pageNumber or pageSize.
     */
    suspend fun getMethodVideoList(pageNumber: Int, pageSize: Int) =
        getApi().getMethodVideoList(pageNumber, pageSize).await()

    //我的方法视频列表
    suspend fun getMyMethodVideoList(pageNumber: Int, pageSize: Int) =
        getApi().getMyMethodVideoList(pageNumber, pageSize).await()

    //方法视频详情
    suspend fun getMethodVideoDetail(id: String?) =
        getApi().getMethodVideoDetail(id).await()

    //方法文章详情
    suspend fun getMethodTextDetail(id: String?) =
        getApi().getMethodTextDetail(id).await()

    //方法文章列表
    suspend fun getMethodTextList(pageNumber: Int, pageSize: Int) =
        getApi().getMethodTextList(pageNumber, pageSize).await()

    //我的方法文章列表
    suspend fun getMyMethodTextList(pageNumber: Int, pageSize: Int) =
        getApi().getMyMethodTextList(pageNumber, pageSize).await()

    //获取总进度
    suspend fun getProgressTotal(id: String?) =
        getApi().getProgressTotal(id).await()

    //保存总进度
    suspend fun saveProgressTotal(@Body requestBody: RequestBody) =
        getApi().saveProgressTotal(requestBody).await()

    //取消方法文章
    suspend fun cancelTextMethod(@Body requestBody: RequestBody) =
        getApi().cancelTextMethod(requestBody).await()

}
