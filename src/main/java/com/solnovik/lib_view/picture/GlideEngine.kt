/*
 * Supplies the loader the picture selector calls through ImageEngine, loading each URL with Glide
 * into the given view. A context that is an Activity must be neither finishing nor destroyed. The
 * preview overload decodes a Bitmap and shows it either in the ordinary ImageView or, for long
 * images, in a SubsamplingScaleImageView, reporting start and end to the selector's callback. Grid
 * and folder images are decoded at fixed square sizes and center-cropped, and one lazily created
 * instance is handed out.
 */
package com.solnovik.lib_view.picture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器（PictureSelector v2）使用的 Glide 加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 加载普通图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载预览图片，长图交给 longImageView 显示
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        if (!isAlive(context)) return
        // A Bitmap is requested because its width and height pick between the two views.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    // onHideLoading has already run, so a null result leaves both views as they
                    // were.
                    if (resource == null) return
                    val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                    if (isLong && longImageView != null) {
                        // Each branch sets both views, so the view an earlier load showed is
                        // hidden again.
                        longImageView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.setQuickScaleEnabled(true)
                        longImageView.setZoomEnabled(true)
                        // Glide 管理该 Bitmap 的回收，交给长图控件时不让它回收
                        longImageView.setImage(ImageSource.cachedBitmap(resource))
                    } else {
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    /**
     * 加载相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        // Decodes at 180 by 180 px and crops to fill, so a cover of any aspect ratio becomes a
        // square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(FOLDER_SIZE, FOLDER_SIZE)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 加载图片列表缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        // Grid cells use 200 by 200 px the same way.
        Glide.with(context)
            .load(url)
            .override(GRID_SIZE, GRID_SIZE)
            .centerCrop()
            .into(imageView)
    }

    /** 页面已销毁时 Glide.with 会抛异常，不再加载 */
    private fun isAlive(context: Context): Boolean {
        // Any context that is not an Activity, such as the Application, counts as alive.
        return !(context is Activity && (context.isFinishing || context.isDestroyed))
    }

    companion object {
        private const val FOLDER_SIZE = 180
        private const val GRID_SIZE = 200

        /**
         * by lazy creates the engine on first use with synchronized initialization, so every
         * createGlideEngine caller gets the same one.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
