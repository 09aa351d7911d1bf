/*
 * Each method builds an ARouter postcard for the path and attaches either an optional Bundle or
 * one typed extra under key. It then navigates with a Context, or with an Activity and a request
 * code in the result variants. No state is kept beyond the lazily created singleton.
 */
package com.solnovik.lib_common.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 按路由路径打开页面（ARouter）
 *
 * 任何 Context 都可以：不是 Activity 时 ARouter 会加上 FLAG_ACTIVITY_NEW_TASK。
 * 带 requestCode 的方法需要 Activity，结果回到该 Activity 的 onActivityResult。
 * 单例既能用 RouterUtil.instance，也能用 RouterUtil.getInstance() 取得。
 */
class RouterUtil private constructor() {

    companion object {
        private val INSTANCE: RouterUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RouterUtil() }

        /**
         * JvmName gives Java callers instance(), so it does not clash with getInstance(); both
         * return INSTANCE.
         */
        val instance: RouterUtil
            @JvmName("instance") get() = INSTANCE

        @JvmStatic
        fun getInstance(): RouterUtil = INSTANCE
    }

    /**
     * 打开页面，可带参数
     */
    fun pushActivity(context: Context, path: String, bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build(path)
        // A null bundle opens the page with no extras.
        bundle?.let { postcard.with(it) }
        postcard.navigation(context)
    }

    /**
     * 打开页面并等待结果
     */
    fun pushActivityResult(activity: Activity, path: String, bundle: Bundle?, requestCode: Int) {
        val postcard = ARouter.getInstance().build(path)
        bundle?.let { postcard.with(it) }
        postcard.navigation(activity, requestCode)
    }

    /**
     * 打开页面，带一个 Boolean 参数
     */
    fun pushActivityForBoolean(context: Context, path: String, key: String, value: Boolean) {
        // The Boolean is put into the postcard's extras under key before navigation.
        ARouter.getInstance().build(path).withBoolean(key, value).navigation(context)
    }

    /**
     * 打开页面，带一个 Int 参数
     */
    fun pushActivityForInt(context: Context, path: String, key: String, value: Int) {
        ARouter.getInstance().build(path).withInt(key, value).navigation(context)
    }

    /**
     * 打开页面，带一个 String 参数
     */
    fun pushActivityForString(context: Context, path: String, key: String, value: String?) {
        // A null value is still put under key, so the target page reads null for it.
        ARouter.getInstance().build(path).withString(key, value).navigation(context)
    }

    /**
     * 打开页面，带一个 Parcelable 参数
     */
    fun pushActivityForParcelable(context: Context, path: String, key: String, value: Parcelable?) {
        ARouter.getInstance().build(path).withParcelable(key, value).navigation(context)
    }

    /**
     * 打开页面并等待结果，带一个 Parcelable 参数
     */
    fun pushActivityForParcelableResult(
        activity: Activity,
        path: String,
        key: String,
        value: Parcelable?,
        requestCode: Int
    ) {
        // Same as pushActivityForParcelable, but started for a result with requestCode.
        ARouter.getInstance().build(path).withParcelable(key, value).navigation(activity, requestCode)
    }
}
