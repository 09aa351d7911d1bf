/*
 * Application subclass that stores itself as the global Context, then initialises the preference
 * cache, routing, logging and activity-stack tracking in that order, and third-party SDKs only
 * when stored privacy consent is set. sContext is lateinit, so reading context or getContext()
 * before onCreate throws UninitializedPropertyAccessException.
 */
package com.solnovik.lib_common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.manager.ActivityManager
import timber.log.Timber

/**
 * 应用入口：初始化缓存、路由、日志和 Activity 栈；
 * 用户已同意隐私政策时再初始化第三方（首次同意时由闪屏页的隐私弹框调用 ThirdInit）。
 * 全局 Context 既能用 BaseApplication.context（Kotlin），也能用 BaseApplication.getContext()（Java）取得。
 */
open class BaseApplication : Application() {

    companion object {
        private lateinit var sContext: Context

        /**
         * JvmName renames the Java getter of this property so it does not clash with the
         * getContext() function on the JVM.
         */
        val context: Context
            @JvmName("appContext") get() = sContext

        @JvmStatic
        fun getContext(): Context = sContext
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before every other init step, so code run from those steps can read the global
        // context.
        sContext = this
        //初始化缓存
        SpCache.init(this)
        //路由：这台宿主上 ARouter 扫描不到 dex 里的路由表，先登记它自己的服务（注入、拦截器），再登记各模块的路由组
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        registerRouteGroups()
        //日志，只种一次
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
        //Activity 栈
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The stack tracks only creation and destruction; the other callbacks are empty.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.getInstance().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.getInstance().removeActivity(activity)
            }
        })
        //已同意隐私政策才初始化第三方
        if (SpCache.isAllowPrivacy()) {
            ThirdInit.init(this)
        }
    }

    /**
     * 按类名登记各模块的路由组（ARouter 的 register 插件也是按类名登记，找不到的类记一条错误日志）
     */
    private fun registerRouteGroups() {
        for (group in ROUTE_GROUPS) {
            try {
                // The name is built as ARouter$$Group$$ plus the group, e.g. login gives
                // com.alibaba.android.arouter.routes.ARouter$$Group$$login; the backslashes keep
                // Kotlin from reading $ as a template.
                val routeGroup = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
                ARouter.getInstance().addRouteGroup(routeGroup.getConstructor().newInstance() as IRouteGroup)
            } catch (e: ReflectiveOperationException) {
                // A group class that cannot be loaded or built is logged and skipped, so the
                // remaining groups still register.
                Timber.e(e, "register route group error: %s", group)
            }
        }
    }
}

/**
 * Registration order; each name must match a generated route group class.
 */
private val ROUTE_GROUPS = listOf("home", "login", "moxie", "modelessay", "method", "personal")
