/*
 * Holds one shared Retrofit setup for the app. init applies the given settings to an HttpConfig,
 * builds an OkHttpClient from it, then builds Retrofit on that client, and create hands out
 * service implementations from that Retrofit. The instance is a lazily created singleton, and init
 * must run before create, since the lateinit Retrofit field throws when it is read unset. Calling
 * init again reuses the same config object, so earlier settings persist unless the lambda
 * overrides them.
 */
package com.solnovik.lib_http.retrofit

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.solnovik.lib_http.config.HttpConfig
import com.solnovik.lib_http.coverter.CommonCoverterFactory
import com.solnovik.lib_http.coverter.MyConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

class RetrofitClient {
    private var mConfig = HttpConfig()
    private lateinit var mRetroift: retrofit2.Retrofit
    private lateinit var mContext: Context
    private lateinit var mClient: OkHttpClient

    /**
     * 线程安全的懒加载单例
     */
    companion object {
        val instance: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }
    }


    fun init(context: Context, baseUrl: String) {
        // Delegates to the lambda form, which runs with the config as receiver, so only baseUrl
        // changes.
        init(context) {
            this.baseUrl = baseUrl
        }
    }

    fun init(context: Context, config: HttpConfig.() -> Unit) {
        mContext = context
        config(mConfig)
        // The client must be built first, because initRetrofit passes mClient to the Retrofit
        // builder.
        initClient()
        initRetrofit()
    }

    private fun initClient() {
        val builder = OkHttpClient.Builder()
        if (mConfig.openCache) {
            val cache = getCache()
            builder.cache(cache)
        }
        mConfig.interceptors?.let {
            it.forEach { interceptor ->
                builder.addInterceptor(interceptor)
            }
        }
        mConfig.networkInterceptors?.let {
            it.forEach { interceptor ->
                builder.addNetworkInterceptor(interceptor)
            }
        }
        // The logger is added after the configured network interceptors, so it logs full bodies of
        // requests as those interceptors leave them.
        if (mConfig.isDebug) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addNetworkInterceptor(interceptor)
        }
        // One value bounds connect, read, write and whole-call time alike.
        builder.connectTimeout(mConfig.connectionTimeOut, mConfig.timeUnit)
        builder.readTimeout(mConfig.connectionTimeOut, mConfig.timeUnit)
        builder.writeTimeout(mConfig.connectionTimeOut, mConfig.timeUnit)
        builder.callTimeout(mConfig.connectionTimeOut, mConfig.timeUnit)
        mClient = builder.build()
    }

    private fun initRetrofit() {
        // A missing baseUrl stops init here, after the client has already been built.
        if (mConfig.baseUrl == null) {
            throw NullPointerException("请指定baseUrl")
        }

        // Retrofit asks converter factories in the order they were added and uses the first one
        // that handles a type, so Moshi only sees types that the two custom factories decline.
        mRetroift = Retrofit.Builder()
                .client(mClient)
                .baseUrl(mConfig.baseUrl)
                //add callAdapter
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                //add Json Converter
                // the question lists (an empty-string userCommentAnswer) are parsed by MyConverterFactory
                .addConverterFactory(MyConverterFactory.create())
                .addConverterFactory(CommonCoverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
    }


    /**
     * 获取缓存
     * @return
     */
    private fun getCache(): Cache {
        checkContextIsNull(mContext)
        val cacheFile = File(mContext.cacheDir, "responses")
        return Cache(cacheFile, mConfig.cacheSize)
    }

    private fun checkContextIsNull(context: Context?) {
        context.let {
            if (context == null) {
                throw NullPointerException("context is null,请在application中初始化")
            }
        }
    }

    /**
     * 保证里面使用的是同一个对象
     * @param clazz Class<T> 接口类型
     * @return T 接口类型的实现类
     */
    fun <T> create(clazz: Class<T>): T {
        return mRetroift.create(clazz)
    }

}
