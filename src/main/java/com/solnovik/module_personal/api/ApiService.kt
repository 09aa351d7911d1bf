/*
 * Declares the personal-center HTTP endpoints as a Retrofit interface: nickname and avatar,
 * collected topics and essays, the user's own essays, feedback, material books, account removal
 * and addresses. Each call returns a Deferred that yields a DataResult wrapper. List endpoints
 * wrap their items in PageResult and are paged by the pageNumber and pageSize query values. Most
 * writes take a prebuilt RequestBody, while the address add and update calls take an AddressParam
 * that the configured converter serializes.
 */
package com.solnovik.module_personal.api

import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_personal.bean.AddressBean
import com.solnovik.module_personal.bean.CityBean
import com.solnovik.module_personal.bean.CollectEssayListBean
import com.solnovik.module_personal.bean.CollectListTopicBean
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.bean.ProvinceBean
import com.solnovik.module_personal.bean.UserInfoBean
import com.solnovik.module_personal.postparam.AddressParam

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that begin with a slash resolve against the host root of the Retrofit base URL, while
 * paths without one resolve against the base URL's path. getMyEssayList takes a nullable isVerify,
 * and Retrofit leaves a null query parameter out of the URL. receive and cancelAccount send a POST
 * with no body.
 */
interface ApiService {

  /**
   *更换昵称
   */
  @POST(" /manager/v1/user/name")
  fun updateNickname(@Body body: RequestBody): Deferred<DataResult<Any>>

  /**
   *get用户信息
   */
  @GET("/manager/v1/user")
  fun getUserInfo(): Deferred<DataResult<UserInfoBean>>

  /**
   *用户上传头像
   */
  @POST("/manager/v1/user/avatar")
  fun uploadUserAvatar(@Body body: RequestBody): Deferred<DataResult<Any>>


  /**
   *我的---收藏话题列表
   */
  @GET("/replication-center/v1/center/titleCollect/query")
  fun getMyCollectList(
      @Query("pageNumber") pageNumber: Int,
      @Query("pageSize") pageSize: Int
  ): Deferred<DataResult<PageResult<CollectListTopicBean>>>

  /**
   *我的---收藏范文列表
   */
  @GET("/replication-center/v1/center/userCollectionModelEssay/query")
  fun getMyCollectEssayList(
      @Query("pageNumber") pageNumber: Int,
      @Query("pageSize") pageSize: Int
  ): Deferred<DataResult<PageResult<CollectEssayListBean>>>

  /**
   *我的---收藏取消请求
   */
  @POST("/replication-center/v1/modelEssay/userCollection/delete")
  fun cancelCollect(@Body body: RequestBody): Deferred<DataResult<Any>>


  /**
   *我的---获取用户自习范文列表
   */
  @GET("/replication-center/v1/center/userEssay/query")
  fun getMyEssayList(
      @Query("pageNumber") pageNumber: Int,
      @Query("pageSize") pageSize: Int,
      @Query("isVerify") isVerify: String?
  ): Deferred<DataResult<PageResult<CollectEssayListBean>>>


  /**
   *我的---删除自写范文
   */
  @POST("/replication-center/v1/center/userEssay/delete")
  fun deleteModelEssay(@Body body: RequestBody): Deferred<DataResult<Any>>

  /**
   *我的---反馈接口
   */
  @POST("/center/v1/replicationFeedback")
  fun feedBack(@Body body: RequestBody): Deferred<DataResult<Any>>


  /**
   *我的---领取资料书列表
   */
  @GET("replication-center/v1/book")
  fun receivelMaterialList(
      @Query("pageNumber") pageNumber: Int,
      @Query("pageSize") pageSize: Int
  ): Deferred<DataResult<PageResult<MaterialListBean>>>

  /**
   *我的---领取资料书
   */
  @POST("replication-center/v1/book")
  fun receive(): Deferred<DataResult<Any>>


  /**
   *我的---注销账号
   */
  @POST("/oauth/v1/deleteAccount")
  fun cancelAccount(): Deferred<DataResult<Any>>

  /**
   *我的---获取地址列表
   */
  @GET("replication-center/v1/address")
  fun getAddressList(
      @Query("pageNumber") pageNumber: Int,
      @Query("pageSize") pageSize: Int
  ): Deferred<DataResult<PageResult<AddressBean>>>

  /**
   *我的---添加地址
   */
  @POST("replication-center/v1/address")
  fun addAddress(@Body param: AddressParam): Deferred<DataResult<Any>>

  /**
   *我的---获取地址热门城市
   */
  @GET("replication-center/v1/address/hotCity")
  fun getHotCities(): Deferred<DataResult<List<CityBean>>>

  /**
   *我的---获取地址省市区列表
   */
  @GET("replication-center/v1/address/region")
  fun getRegion(): Deferred<DataResult<List<ProvinceBean>>>

  /**
   *我的---更新地址
   */
  @POST("/replication-center/v1/address/update")
  fun updateAddress(@Body param : AddressParam): Deferred<DataResult<Any>>


}
