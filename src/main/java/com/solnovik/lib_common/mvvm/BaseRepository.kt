package com.solnovik.lib_common.mvvm

import com.solnovik.lib_http.HttpUtil

/**
 * 仓库基类，持有 Retrofit 生成的接口实现
 * 接口在第一次使用时才创建，此时 HttpUtil 的 RetrofitClient 必须已经初始化（ThirdInit）。
 * Kotlin 调用方既用属性 api，也用函数 getApi()，两者返回同一个对象。
 */
open class BaseRepository<T>(private val clazz: Class<T>) {

    private val mApi: T by lazy {
        HttpUtil.instances.mRetrofitClient.create(clazz)
    }

    val api: T
        @JvmName("api") get() = mApi

    fun getApi(): T = mApi
}
