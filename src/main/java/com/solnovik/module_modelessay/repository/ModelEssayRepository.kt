/*
 * Exposes the model-essay backend calls to coroutine callers. Each suspend method forwards its
 * arguments to the matching ApiService call from getApi() and suspends on await() until the
 * response arrives. Calls carrying several fields take a prebuilt okhttp RequestBody, so callers
 * build and encode the payload themselves. Results come back wrapped in DataResult, with paged
 * lists nested in PageResult.
 */
package com.solnovik.module_modelessay.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_modelessay.api.ApiService
import com.solnovik.module_modelessay.bean.Essay
import com.solnovik.module_modelessay.bean.EssayDetail
import com.solnovik.module_modelessay.bean.EssayUserList
import com.solnovik.module_modelessay.bean.ExamList
import com.solnovik.module_modelessay.bean.LikeDetail
import com.solnovik.module_modelessay.bean.UploadBean

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Passing ApiService::class.java lets BaseRepository supply the typed service that getApi()
 * returns.
 */
class ModelEssayRepository :BaseRepository<ApiService>(ApiService::class.java) {
    /**
     * pageNumber and pageSize reach the service unchanged, so their numbering base is whatever the
     * server expects.
     */
    suspend fun getModelEssayList(pageNumber:Int,pageSize:Int):DataResult<PageResult<Essay>>{
        return getApi().getModelEssayList(pageNumber,pageSize).await()
    }
    suspend fun getModelEssayDetail(id:String):DataResult<EssayDetail>{
        return getApi().getModelEssayDetail(id).await()
    }
    /**
     * The body is sent exactly as given, and the reply is typed as Any, so no structured data is
     * read from it here.
     */
    suspend fun uploadUserEssay(@Body requestBody: RequestBody):DataResult<Any>{
        return getApi().uploadUserEssay(requestBody).await()
    }
    suspend fun getGoodModelEssay(@Body requestBody: RequestBody):DataResult<Any>{
        return getApi().uploadUserEssay(requestBody).await()
    }

    /**
     * Takes no arguments and returns the whole exam list in one response, unlike the paged lists.
     */
    suspend fun getExamList(): DataResult<List<ExamList>> {
        return getApi().getExamList().await()
    }
    /**
     * Returns a PageResult but takes no page arguments, so any paging criteria must be encoded
     * into the body by the caller.
     */
    suspend fun getEssayUserList(@Body body: RequestBody): DataResult<PageResult<EssayUserList>> {
        return getApi().getEssayUserList(body).await()
    }
    suspend fun getMyAnswerList(@Body body: RequestBody): DataResult<PageResult<EssayUserList>> {
        return getApi().getMyAnswerList(body).await()
    }

    suspend fun makeQuestion(@Body body: RequestBody):DataResult<Any>{
        return getApi().makeQuestion(body).await()
    }

    /*
    点赞
    */
    suspend fun agree(@Body body: RequestBody): DataResult<Any> {
        return getApi().agree(body).await()
    }

    /*
    表扬
    */
    suspend fun praise(@Body body: RequestBody): DataResult<Any> {
        return getApi().praise(body).await()
    }

    /*
    取消表扬
    */
    suspend fun cancelPraise(@Body body: RequestBody): DataResult<Any> {
        return getApi().cancelPraise(body).await()
    }

    /*
        收藏
        */
    suspend fun collect(@Body body: RequestBody): DataResult<Any> {
        return getApi().collect(body).await()
    }

    /*
    取消收藏
   */
    suspend fun cancelCollect(@Body body: RequestBody): DataResult<Any> {
        return getApi().cancelCollect(body).await()
    }

    suspend fun getLikeDetail(id: String): DataResult<LikeDetail> {
        return getApi().getLikeDetail(id).await()
    }

    /**
     * Unlike the other body-based calls, the reply is parsed as an UploadBean rather than Any.
     */
    suspend fun uploadPicture(@Body body: RequestBody):DataResult<UploadBean>{
        return getApi().uploadPicture(body).await()
    }
    /*
     编辑范文
     */
    suspend fun updateModelEssay(@Body body: RequestBody):DataResult<Any>{
        return getApi().updateModelEssay(body).await()
    }
}
