/*
 * Changes an Activity window's status bar: its colour, whether content is drawn beneath it, the
 * tone of its icons, and whether the content root pads itself below it. Each call sets or clears
 * only the flags it names and keeps the other systemUiVisibility bits.
 */
package com.solnovik.lib_util.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 状态栏工具
 */
object StatusBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下面
     */
    fun transparent(activity: Activity) {
        val window = activity.window
        // The translucent flag must be cleared and the bar-background flag set, or the window does
        // not draw statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORing in the layout flags lets content extend under the bar while keeping bits set
        // elsewhere; LAYOUT_STABLE keeps the insets steady when bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * 状态栏文字颜色
     * @param light true 浅色（白色）文字，false 深色文字
     */
    fun setStatusTextLight(activity: Activity, light: Boolean) {
        // The light-status-bar flag exists only from API 23, so older versions keep their current
        // icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (light) {
            // Light text means clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, because that flag asks
            // for dark icons.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * 让内容根布局适配状态栏（fitsSystemWindows）
     * 在 setContentView 之前调用时还没有根布局，不做任何事。
     */
    fun setRootView(activity: Activity) {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Only ViewGroup children change: fitsSystemWindows makes the child pad itself by the
            // bar's inset, and clipToPadding keeps its drawing inside that padding.
            if (child is ViewGroup) {
                child.fitsSystemWindows = true
                child.clipToPadding = true
            }
        }
    }
}
