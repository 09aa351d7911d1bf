/*
 * Rewrites the URL of each outgoing request whose path contains the permissions path so that it
 * goes to a fixed HTTP mock server, and passes every other request on with its URL unchanged. Each
 * URL part is logged first.
 */
package com.solnovik.lib_http.interceptor

import android.util.Log
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用来拦截请求，修改地址 测试Mock数据
 */
class MockInterceptor : Interceptor {
    val TAG = "MockInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val httpUrl = chain.request().url;
        Log.d(TAG, "http=" + httpUrl.scheme);
        Log.d(TAG, "host=" + httpUrl.host);
        Log.d(TAG, "path=" + httpUrl.encodedPath)
        Log.d(TAG, "port=" + httpUrl.port);
        Log.d(TAG, "param=" + httpUrl.queryParameterNames);
        var newHttpUrl:HttpUrl.Builder
        // This is a substring match, so deeper paths count too: /manager/v1/permissions/app/list
        // becomes /app/mock/17/manager/v1/permissions/app/list. Query parameters stay because
        // newBuilder copies them.
        if (httpUrl.encodedPath.contains("/manager/v1/permissions/app")) {
            newHttpUrl = httpUrl.newBuilder().scheme("http").host("203.0.113.10").port(38080)
                    .encodedPath("/app/mock/17" + httpUrl.encodedPath)
        } else {
            newHttpUrl = httpUrl.newBuilder();
        }
        val requestBuilder = chain.request().newBuilder();
        requestBuilder.url(newHttpUrl.build());
        return chain.proceed(requestBuilder.build());
    }
}
