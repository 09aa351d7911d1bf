/*
 * Gathers device and app helpers in a class with a private constructor, so every function is
 * reached through the companion without an instance. It derives a hashed device id, fits an image
 * file's width to the display, converts dp to pixels, checks for one installed package, opens a
 * download page, reads the version code, and hides or restores navigation keys on activities and
 * dialogs. No state is shared between functions. hideNavKey replaces the decor view's whole
 * systemUiVisibility, so a caller that wants it back must read that value first and later pass it
 * to showNavKey.
 */
package com.solnovik.lib_util.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class DeviceUtils private constructor() {

    companion object {
        /**
         * Reads ANDROID_ID and returns its MD5 as 32 lowercase hex characters. When the setting is
         * null or empty, a new random UUID with its dashes removed is hashed instead, so each call
         * in that case yields a different id. If MD5 is unavailable, the exception is printed and
         * the unhashed value is returned.
         */
        fun getUniqueId(context: Context): String {
            var androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            try {
                if (TextUtils.isEmpty(androidId)) {
                    androidId = UUID.randomUUID().toString().replace("-".toRegex(), "")
                }
                androidId = toMD5(androidId)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return androidId
        }

        /**
         * Hashes the UTF-8 bytes and writes each of the 16 digest bytes as exactly two hex
         * characters. Masking with 0xff turns a signed byte such as -1 into 255, which gives "ff"
         * rather than a negative value. A byte of 10 gives "a", and the zero padding turns it into
         * "0a".
         */
        private fun toMD5(text: String): String {
            //获取摘要器 MessageDigest
            val messageDigest = MessageDigest.getInstance("MD5")
            //通过摘要器对字符串的二进制字节数组进行hash计算
            val digest = messageDigest.digest(text.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder()
            for (b in digest) {
                //循环每个字符 将计算结果转化为正整数;
                val digestInt = b.toInt() and 0xff
                //将10进制转化为较短的16进制
                val hexString = Integer.toHexString(digestInt)
                //转化结果如果是个位数会出现问题 所以高位需要补0
                if (hexString.length < 2) {
                    sb.append(0)
                }
                //将循环结果添加到缓冲区
                sb.append(hexString)
            }
            //返回整个结果
            return sb.toString()
        }

        /**
         * 获取显示比例
         */
        fun getImageScale(activity: Activity, imagePath: String?): Float {
            // Returns 2 when no path is given. The same 2 comes back when decoding yields no
            // bitmap, including after an OutOfMemoryError, which is caught and printed.
            if (TextUtils.isEmpty(imagePath)) {
                return 2F
            }

            // The whole file is decoded only to read its pixel size. The bitmap is recycled before
            // returning and never leaves this method.
            var bitmap: Bitmap? = null
            try {
                bitmap = BitmapFactory.decodeFile(imagePath)
            }catch (e: OutOfMemoryError){
                e.printStackTrace()
            }
	        if (null == bitmap) {
                return 2F
            }
            //图片大小
            val bmpWidth = bitmap!!.getWidth()
            val bmpHeight = bitmap!!.getHeight()
            //屏幕大小
            val screenWidth = activity.windowManager.defaultDisplay.width
            val screenHeight = activity.windowManager.defaultDisplay.height
            // Every branch except the last gives screenWidth / bmpWidth. With a 1080x1920 display,
            // a 540x800 image takes the second branch and gives 2.0, and a 2160x1000 image takes
            // the fourth and gives 0.5. The value 1 is reached only when the width equals the
            // display width and the height is not larger, or when the width is narrower and the
            // height equals the display height.
            val scale : Float? = if (bmpWidth > screenWidth && bmpHeight > screenHeight) {
                screenWidth*1.0F/bmpWidth  //  图片大于屏幕，高宽都大于屏幕，进行压缩  图宽 > 屏幕宽
            } else if (bmpWidth < screenWidth && bmpHeight < screenHeight) {
                screenWidth*1.0F/bmpWidth  //  图片小于屏幕，高宽都小于屏幕，进行拉伸
            } else if (bmpWidth <= screenWidth && bmpHeight > screenHeight) {
                screenWidth*1.0F/bmpWidth  //  图片高度大于屏幕高度，宽小于屏幕宽度，进行縮小
            } else if (bmpWidth > screenWidth && bmpHeight <= screenHeight) {
                screenWidth*1.0F/bmpWidth  //  图片高度小于屏幕高度，宽大于屏幕宽度，进行压缩
            } else {
                1F             //  正常
            }
            bitmap.recycle()
            return scale!!
        }

        /**
         * Uses the system-wide display density and rounds by adding 0.5 before truncating. At
         * density 2.75, 10 dp is 27.5 + 0.5 = 28 px, while -10 dp is -27.5 + 0.5, which truncates
         * to -27.
         */
        fun dp2px( dpValue : Int) :Int{
            val system = Resources.getSystem()
            val metrics: DisplayMetrics = system.displayMetrics
            return (dpValue * metrics.density + 0.5f).toInt();
        }

        /**
         * Walks every package the PackageManager reports and returns true at the first name that
         * matches, ignoring case. It returns false when none matches.
         */
        fun isInstallShangAn(context: Context):Boolean {
            val pm = context.packageManager
            //获取当前所有已安装程序的信息
            val installedPackages: List<PackageInfo> = pm.getInstalledPackages(0)
            if (installedPackages != null) {
                for (i in 0 until installedPackages.size) {
                    //取出单项大的应用程序信息
                    val info: PackageInfo = installedPackages.get(i)
                    if(info.packageName.equals("com.solnovik.exampletest",ignoreCase = true)){
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Opens the fixed page with ACTION_VIEW. No FLAG_ACTIVITY_NEW_TASK is added, so the
         * context is expected to be an Activity. An ActivityNotFoundException, thrown when no app
         * handles the URL, is not caught here.
         */
        fun skipDownloadShanan(context: Context){
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url: Uri = Uri.parse("http://download.app.example/#/")
            intent.data = content_url
            context.startActivity(intent)
        }

        /**
         * 得到当前应用的版本号
         */
        fun  getVersionCode(context:  Context): Int  {
            // Stays 0 when the package lookup throws NameNotFoundException, so 0 means the version
            // could not be read.
            var versionCode  =  0
            try  {
                //获取软件版本号，对应AndroidManifest.xml下android:versionCode
                versionCode  =  context.packageManager.getPackageInfo(context.packageName,  0).versionCode
            }  catch  (e:  PackageManager.NameNotFoundException)  {
                e.printStackTrace()
            }
            return  versionCode
        }

        /**
         * 隐藏NavKey
         *
         * @param activity
         */
        @JvmStatic
        fun hideNavKey(activity: Activity?) {
            // A null activity is ignored. The flags set below replace the decor view's previous
            // systemUiVisibility rather than adding to it.
            if (activity == null) {
                return
            }
            // On Q and later the layout extends under the full screen, and on API 19 to 28 only
            // under the navigation area. IMMERSIVE keeps the bar hidden while the user interacts
            // with the screen. Below API 19 that flag is left out, so there the first touch brings
            // the bar back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val v = activity.window!!.decorView
                v.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
            } else if (Build.VERSION.SDK_INT >= 19) {
                // for new api versions.
                val decorView = activity.window!!.decorView
                val uiOptions =  (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)

                decorView.systemUiVisibility = uiOptions
            } else {
                val v = activity.window!!.decorView
                v.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }

        /**
         * 展示NavKey
         *
         * @param activity
         */
        @JvmStatic
        fun showNavKey(activity: Activity?, systemUiVisibility: Int) {
            // Writes the given flags unchanged, so passing the value read before hideNavKey
            // restores the earlier state. A window that is null throws at window!!.
            if (activity == null) {
                return
            }
            val decorView = activity.window!!.decorView
            decorView.systemUiVisibility = systemUiVisibility
        }

        /**
         * 隐藏NavKey
         *
         * @param dialog
         */
        @JvmStatic
        fun hideNavKey(dialog: Dialog?) {
            // Applies the same per-version flags as the Activity overload to the dialog's window.
            // A null dialog is ignored, and a dialog with no window throws at window!!.
            if (dialog == null) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val v = dialog.window!!.decorView
                v.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
            } else if (Build.VERSION.SDK_INT >= 19) {
                // for new api versions.
                val decorView = dialog.window!!.decorView
                val uiOptions: Int = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
                decorView.systemUiVisibility = uiOptions
            } else {
                val v = dialog.window!!.decorView
                v.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }

        /**
         * 展示NavKey
         *
         * @param dialog
         */
        @JvmStatic
        fun showNavKey(dialog: Dialog?, systemUiVisibility: Int) {
            // Overwrites the dialog window's decor flags with the value the caller saved.
            if (dialog == null) {
                return
            }
            val decorView = dialog.window!!.decorView
            decorView.systemUiVisibility = systemUiVisibility
        }
    }
}
