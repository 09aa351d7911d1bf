/*
 * Reads display sizes in pixels from the context's resources and scales an image's height so it
 * fills the screen width.
 */
package com.solnovik.lib_util.ext

import android.content.Context

/**
 * 屏幕宽度（px）
 */
fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 屏幕高度（px）
 */
fun screenHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}

/**
 * 状态栏高度（px），取不到时为 0
 */
fun Context.getStatusHeight(): Int {
    // The platform dimen is looked up by name, and an id of 0 means it was not found.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

/**
 * 状态栏高度（px），context 作为参数传入
 */
@JvmName("getStatusHeightOf")
fun getStatusHeight(context: Context): Int {
    return context.getStatusHeight()
}

/**
 * 状态栏高度（px），属性形式
 */
val Context.statusHeight: Int
    @JvmName("statusHeight") get() = getStatusHeight()

/**
 * 按屏幕宽度铺满时，宽 width、高 height 的图片应有的高度（px）。
 * 例如 1080 宽的屏幕上，750x300 的图片高度为 432。宽度不大于 0 时原样返回 height。
 */
fun getViewHeight(context: Context, width: Int, height: Int): Int {
    if (width <= 0) return height
    // Multiplying in Long before dividing keeps width × height from overflowing Int; e.g. 720 ×
    // 500 / 640 = 562, with the .5 dropped.
    return (context.screenWidth().toLong() * height / width).toInt()
}
