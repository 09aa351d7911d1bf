/*
 * Gives the personal-centre screens suspend access to ApiService: each method makes exactly one
 * API call, awaits its result and returns the DataResult as it is, keeping no state between calls.
 * Paged lists take the page number and size from the caller. The write actions take a RequestBody
 * the caller has already built, so the request is encoded outside this class.
 */
package com.solnovik.module_personal.view.address.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_personal.api.ApiService
import com.solnovik.module_personal.bean.CollectEssayListBean
import com.solnovik.module_personal.bean.CollectListTopicBean
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.bean.UserInfoBean

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * @Description: 个人信息仓库
 */
class PersonalRepository : BaseRepository<ApiService>(ApiService::class.java) {
    /** 获取收藏话题列表 */
    suspend fun getMyCollectTopicList(
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<CollectListTopicBean>> {
        // Topics come from the getMyCollectList endpoint, and the page values are passed through
        // without checks.
        return api.getMyCollectList(pageNumber, pageSize).await()
    }

    /** 获取收藏文章列表 */
    suspend fun getMyCollectEssayList(
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<CollectEssayListBean>> {
        return api.getMyCollectEssayList(pageNumber, pageSize).await()
    }

    /** 获取我的文章*/
    suspend fun getMyEssayList(
        pageNumber: Int,
        pageSize: Int,
        isVerify: String
    ): DataResult<PageResult<CollectEssayListBean>> {
        // isVerify is sent unchanged along with the page values, and the results use the same
        // collected-essay bean type as the collection list.
        return api.getMyEssayList(pageNumber, pageSize, isVerify).await()
    }

    /** 删除我的文章 */
    suspend fun deleteModelEssay(@Body requestBody: RequestBody): DataResult<Any> {
        // The body is forwarded as given; this class does not inspect or rebuild it.
        return api.deleteModelEssay(requestBody).await()
    }

    /** 获取个人信息 */
    suspend fun requestUserInfo(): DataResult<UserInfoBean> {
        return api.getUserInfo().await()
    }

    /** 已接收的物料列表 */
    suspend fun receiveMaterialList(
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<MaterialListBean>> {
        return api.receivelMaterialList(pageNumber, pageSize).await()
    }

    /** 用户意见反馈 */
    suspend fun feedBack(@Body requestBody: RequestBody): DataResult<Any> {
        return api.feedBack(requestBody).await()
    }

    /** 修改昵称 */
    suspend fun updateNickname(@Body requestBody: RequestBody): DataResult<Any> {
        return api.updateNickname(requestBody).await()
    }

    /** 上传头像 */
    suspend fun updateAvatar(@Body requestBody: RequestBody): DataResult<Any> {
        // Delegates to uploadUserAvatar with the caller's body unchanged.
        return api.uploadUserAvatar(requestBody).await()
    }

    /** 取消收藏 */
    suspend fun cancelCollect(@Body requestBody: RequestBody): DataResult<Any> {
        return api.cancelCollect(requestBody).await()
    }

    /** 注销账号 */
    suspend fun cancelAccount(): DataResult<Any> {
        // Sends no parameters of its own, and the returned DataResult carries no typed payload.
        return api.cancelAccount().await()
    }
}
