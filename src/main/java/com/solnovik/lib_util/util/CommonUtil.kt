/*
 * Stateless Android helpers: reading the installed version name, hashing text to uppercase hex
 * MD5, converting between dp, sp and px, reading status and navigation bar heights, choosing a
 * width-fitting image scale, and masking phone numbers. Each method reads only its arguments and
 * the platform services they reach, so calls need no set order. The display helpers take current
 * values from the Context or Activity passed in.
 */
package com.solnovik.lib_util.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CommonUtil {
    /**
     * 获取当前应用程序版本名称
     */
    fun getAppVersionName(context: Context): String {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        // getPackageName()为当前应用的包名
        var packInfo: PackageInfo? = null

        var versionName: String

        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packInfo!!.versionName

            if (versionName == null || versionName.length <= 0) {
                versionName = ""
            }
        } catch (e: Exception) {
            // Any failure during lookup is logged and turns into an empty result instead of
            // propagating.
            Log.e("VersionInfo", "Exception", e)
            return ""
        }

        return versionName

    }

    /**
     * Empty input is returned unchanged; otherwise the string's default-charset bytes are hashed
     * with MD5, giving a 32-character hex digest.
     */
    fun encodeMD5(pwd: String): String {

        if (TextUtils.isEmpty(pwd)) {
            return pwd
        }
        var encodeStr = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(pwd.toByteArray())
            val buffer = digest.digest()
            val sb = StringBuffer("")
            buffer.forEach {
                var temp = it.toInt()
                // Bytes are signed, so 256 is added to negatives, turning -1 into 255. Values
                // below 16 get a leading zero so each byte yields two hex digits: 10 becomes 0a.
                if (temp < 0) {
                    temp += 256
                }
                if (temp < 16) {
                    sb.append("0")
                }
                // 将整数转化为16进制
                sb.append(Integer.toHexString(temp))
            }
            encodeStr = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return encodeStr.uppercase()
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Adding 0.5 before truncation rounds positive results to nearest. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * metrics.density + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (pxValue / metrics.density + 0.5f).toInt()
    }

    fun px2sp(context: Context, pxValue: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // scaledDensity includes the user's font size setting, so sp conversions can differ from
        // dp ones when text is scaled.
        return (pxValue / metrics.scaledDensity + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (spValue * metrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * 获取虚拟按键的高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(id)
    }

    /**
     * 获取内容展示区域的高度(不包括虚拟导航栏和状态栏)
     */
    fun getScreenContentHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(metrics)

        // Only the status bar height is subtracted from the full display height. If that system
        // dimension is not found, the identifier is 0 and nothing is subtracted.
        val ch = activity.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        val hh = if (ch > 0) activity.resources.getDimensionPixelSize(ch) else 0
        return metrics.heightPixels - hh
    }

    /**
     * 获取图片适应屏幕宽度的缩放比例
     */
    fun getImageScale(
        context: Context,
        imagePath: String?
    ): Float {
        // Empty paths, and files that fail to decode or run out of memory, all fall back to a
        // scale of 2.
        if (TextUtils.isEmpty(imagePath)) {
            return 2f
        }

        var bitmap: Bitmap? = null

        try {
            // The whole image is decoded only to read its size; an OutOfMemoryError is caught so
            // the fallback applies.
            bitmap = BitmapFactory.decodeFile(imagePath)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        if (bitmap == null) {
            return 2f
        }

        val sourceWidth = bitmap.width
        val sourceHeight = bitmap.height
        var scale = 1f

        // context must really be an Activity, otherwise this cast throws ClassCastException.
        val screenWidth = (context as Activity).windowManager.defaultDisplay.width
        val screenHeight = context.windowManager.defaultDisplay.height

        // Every branch yields screen width over image width: a 540 px wide image on a 1080 px
        // screen gives 2.0. The only case left at 1 with a different ratio is an image narrower
        // than the screen whose height equals the screen height.
        if (sourceWidth > screenWidth && sourceHeight > screenHeight) {
            scale = screenWidth * 1.0f / sourceWidth
        } else if (sourceWidth < screenWidth && sourceHeight < screenHeight) {
            scale = screenWidth * 1.0f / sourceWidth
        } else if (sourceWidth <= screenWidth && sourceHeight > screenHeight) {
            scale = screenWidth * 1.0f / sourceWidth
        } else if (sourceWidth > screenWidth && sourceHeight <= screenHeight) {
            scale = screenWidth * 1.0f / sourceWidth
        }
        // The bitmap was only measured, so its pixel memory is released at once.
        bitmap.recycle()
        return scale
    }

    /**
     * 手机号码中间四个数以*隐藏
     */
    fun getNumber(number: String): String {
        // Masks the middle four digits of each matched run of eleven digits, so 13812345678
        // becomes 138****5678; text without such a run is returned unchanged.
        return number.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }
}
