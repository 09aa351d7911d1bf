/*
 * Holds the mutable settings for an OkHttp-based client: base URL, debug and cache flags, cache
 * size, and a connection timeout that is read together with its time unit. Both interceptor lists
 * stay null until the first matching add call creates them, so code that reads them must handle
 * null.
 */
package com.solnovik.lib_http.config

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor

class HttpConfig {

    /**
     * baseurl
     */
    var baseUrl: String? = ""

    /**
     * 是否开启调试
     */
    var isDebug: Boolean = true

    /**
     * 拦截器
     */
    var interceptors: MutableList<Interceptor>? = null

    /**
     * 网络拦截器
     */
    var networkInterceptors: MutableList<Interceptor>? = null

    /**
     * 是否开启缓存
     */
    var openCache: Boolean = true

    /**
     * 连接超时时间 默认15秒
     */
    var connectionTimeOut: Long = 15

    /**
     * 时间单位 默认为s 秒
     */
    var timeUnit: TimeUnit = TimeUnit.SECONDS

    /**
     * 缓存大小
     */
    var cacheSize: Long = 1024 * 1024 * 10

    /**
     * 添加拦截器
     */
    fun addInterceptor(interceptor: Interceptor) {
        if (this.interceptors == null) {
            this.interceptors = ArrayList<Interceptor>()
        }
        // No duplicate check is made, so adding the same interceptor twice stores it twice, in the
        // order the calls were made.
        this.interceptors!!.add(interceptor)
    }

    /**
     * 添加网络拦截器
     */
    fun addNetWorkInterceptor(interceptor: Interceptor) {
        if (this.networkInterceptors == null) {
            this.networkInterceptors = ArrayList<Interceptor>()
        }
        this.networkInterceptors!!.add(interceptor)
    }

}
