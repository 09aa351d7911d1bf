// Stand-in for the draggable image viewer library (com.draggable.library), which no registry here
// serves: a small replacement written from this app's calls. showSimpleImage opens one image full
// screen in a dialog (loaded with Glide, the tapped view's picture shown until it arrives) and a
// tap closes it; with showDownLoadBtn a "保存" button copies the image into the app's pictures.
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

object ImageViewerHelper {

    /**
     * @param url the image to show
     * @param view the view that was tapped; its picture is shown while the image loads
     * @param showDownLoadBtn whether a save button is shown
     */
    fun showSimpleImage(context: Context, url: String, view: View? = null, showDownLoadBtn: Boolean = true) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val thumb: Drawable? = (view as? ImageView)?.drawable?.constantState?.newDrawable()
        Glide.with(context).load(url).placeholder(thumb).into(image)
        // 点击任意位置关闭
        root.setOnClickListener { dialog.dismiss() }
        image.setOnClickListener { dialog.dismiss() }
        if (showDownLoadBtn) {
            val density = context.resources.displayMetrics.density
            val save = TextView(context)
            save.text = "保存"
            save.textSize = 14f
            save.setTextColor(Color.WHITE)
            save.setBackgroundColor(0x66000000)
            val pad = (10 * density).toInt()
            save.setPadding(pad * 2, pad, pad * 2, pad)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
            params.setMargins(pad * 2, pad * 2, pad * 2, pad * 3)
            root.addView(save, params)
            save.setOnClickListener { saveImage(context, url) }
        }
        dialog.setContentView(root)
        dialog.show()
    }

    private fun saveImage(context: Context, url: String) {
        val appContext = context.applicationContext
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: appContext.filesDir
                val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                    .takeIf { it.length in 1..4 } ?: "jpg"
                val target = File(dir, "image_${System.currentTimeMillis()}.$ext")
                try {
                    resource.copyTo(target, overwrite = true)
                    Toast.makeText(appContext, "图片已保存至${target.absolutePath}", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
