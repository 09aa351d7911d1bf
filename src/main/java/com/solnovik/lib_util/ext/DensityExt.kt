package com.solnovik.lib_util.ext

import android.content.Context

/**
 * dp 转 px，四舍五入到整像素
 */
fun Context.dp2px(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * dp 转 px，保留小数（用于圆角等 float 参数）
 */
fun Context.dp2px(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * dp 转 px，context 作为参数传入
 */
@JvmName("dp2pxWithContext")
fun dp2px(context: Context, dp: Int): Int {
    return context.dp2px(dp)
}

/**
 * px 转 sp
 */
fun Context.px2sp(px: Int): Int {
    return (px / resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
