/*
 * Runs the app's startup setup in one pass. It saves a device id to SpCache only when none is
 * stored yet, points the shared Retrofit client at the base URL with a header interceptor, starts
 * Bugly crash reporting with a custom strategy, and registers the error view for LoadingHelper.
 * The HTTP step uses the passed context. The Bugly calls use BaseApplication.context instead.
 */
package com.solnovik.lib_common.base

import android.content.Context
import android.util.Log
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.UrlConstants
import com.solnovik.lib_common.intercptor.HeaderInterceptor
import com.solnovik.lib_http.HttpUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.loadinghelper.ErrorAdapter
import com.solnovik.lib_view.loadinghelper.LoadingHelper
import com.solnovik.lib_view.loadinghelper.ViewType
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Interceptor

object ThirdInit {
    fun init(context: Context) {
        //初始化缓存
        if (SpCache.getUuid().isNullOrEmpty()) {
            // The id is generated only when the cache is empty, so later launches keep reusing the
            // first stored value.
            SpCache.saveUuid(DeviceUtils.getUniqueId(context))
            Log.d("TAG", "uuid=${SpCache.getUuid()}")
        }

        //第三方初始化
        // okhttp改造
        val interceptors = mutableListOf<Interceptor>()
        interceptors.add(HeaderInterceptor())
        // The interceptor list is built first so the header interceptor is in place on the client
        // from its first request.
        HttpUtil.instances.mRetrofitClient.init(context) {
            this.baseUrl = UrlConstants.baseUrl
            this.interceptors = interceptors
            this.isDebug = true
        }

        // bugly
        CrashReport.setIsDevelopmentDevice(BaseApplication.context, true)
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(BaseApplication.context)
        strategy.appVersion = "1.0.4"
        strategy.appPackageName = BaseApplication.context.packageName
        //延迟20秒 统计
        strategy.setAppReportDelay(20000)
        // Per Bugly's initCrashReport signature, the third argument is the debug flag.
        CrashReport.initCrashReport(
            BaseApplication.context,
            "YOUR_BUGLY_APP_ID",
            false,
            strategy
        )

        //loadinghelper
        LoadingHelper.setDefaultAdapterPool {
            register(ViewType.ERROR, ErrorAdapter())
        }
    }
}
