package com.solnovik.module_main.api

import com.solnovik.lib_common.bean.UpdateInfoBean
import com.solnovik.lib_http.DataResult
import com.solnovik.module_main.NoReadBean
import com.solnovik.module_main.PermissionBean

import kotlinx.coroutines.Deferred

import retrofit2.http.GET

/**
 * 闪屏页和首页的接口，结果都要 await 才能拿到
 */
interface ApiService {

    /**
     * 获取最新的 app 版本
     */
    @GET("/manager/v1/appVersion")
    fun getAppVersion(): Deferred<DataResult<UpdateInfoBean>>

    /**
     * 获取需要登录的权限列表（id 为 @CheckLogin 的 moduleName）
     */
    @GET("/manager/v1/permission")
    fun getPermissions(): Deferred<DataResult<List<PermissionBean>>>

    /**
     * 获取未读消息总数
     */
    @GET("/center/v1/message/noRead")
    fun getNoReadTotal(): Deferred<DataResult<NoReadBean>>
}
