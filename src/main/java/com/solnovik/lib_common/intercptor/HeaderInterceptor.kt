/*
 * Rebuilds each outgoing OkHttp request with fixed platform, device id, request time, version and
 * app-code headers before passing it down the chain.
 */
package com.solnovik.lib_common.intercptor

import com.solnovik.lib_common.cache.SpCache
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        builder.addHeader("PLATFORM", "ANDROID")
            .addHeader("DEVICEID", SpCache.getUuid())
            .addHeader("REQUEST_TIME", System.currentTimeMillis().toString())
            .addHeader("VERSION", "1.0.4")
            .addHeader("APP_CODE", "01")

        // When SpCache has no token the ACCESS-TOKEN header is left out entirely rather than sent
        // empty.
        SpCache.getToken()?.let {
            builder.addHeader("ACCESS-TOKEN", it)
        }
        return chain.proceed(builder.build())
    }


}
