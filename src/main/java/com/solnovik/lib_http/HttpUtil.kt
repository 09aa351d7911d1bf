/*
 * Wraps a RetrofitClient behind a lazily built, synchronized singleton. The client in instances is
 * shared and needs one of the init calls, for example from the application, before requests are
 * made. getRetrofitClient instead builds and initializes a new client on each call.
 */
package com.solnovik.lib_http

import android.content.Context

import com.solnovik.lib_http.config.HttpConfig
import com.solnovik.lib_http.retrofit.RetrofitClient

import kotlin.LazyThreadSafetyMode

class HttpUtil {
    var mRetrofitClient= RetrofitClient()

    /**
     * 初始化配置
     * 可在application中调用此方法为网络请求提供基本配置
     *
     * @param baseUrl       接口基础地址
     */
    fun init(context: Context, baseUrl:String) {
        mRetrofitClient.init(context, baseUrl)
    }
    fun init(context: Context, config: HttpConfig.() -> Unit) {
        mRetrofitClient.init(context, config)
    }

    companion object {
        val instances: HttpUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpUtil()
        }
        /**
         * Clients returned here are separate from the client held by instances.
         */
        fun getRetrofitClient( context: Context, config: HttpConfig.() -> Unit):RetrofitClient{
            val client = RetrofitClient()
            client.init(context, config)
            return client
        }
    }


}
