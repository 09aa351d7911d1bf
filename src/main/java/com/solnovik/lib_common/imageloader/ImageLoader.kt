/*
 * Singleton wrapper around Glide. Each method starts a request bound to the given view and loads a
 * URL or drawable resource into it, optionally through a circle crop or a center crop with rounded
 * corners.
 */
package com.solnovik.lib_common.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.solnovik.lib_util.ext.dp2px

/**
 * 图片加载（Glide）
 */
class ImageLoader private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance even when first accessed from several
         * threads.
         */
        private val INSTANCE: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = INSTANCE
    }

    /**
     * 加载网络图片
     */
    fun loadImage(url: String, imageView: ImageView) {
        // into(imageView) replaces any earlier request on the same view, so reused views do not
        // show stale images.
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * 加载网络图片到自定义 target（自己决定怎么显示）
     */
    fun loadImage(url: String, target: ImageViewTarget<Drawable?>) {
        Glide.with(target.view).load(url).into(target)
    }

    /**
     * 加载圆形网络图片
     */
    fun loadCircleImage(url: String, imageView: ImageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /**
     * 加载圆形本地图片
     */
    fun loadCircleImage(@DrawableRes resId: Int, imageView: ImageView) {
        Glide.with(imageView).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /**
     * 加载圆角网络图片
     * @param radius 圆角，单位 dp
     */
    fun loadRoundImage(url: String, imageView: ImageView, radius: Int) {
        Glide.with(imageView).load(url).apply(roundOptions(imageView, radius)).into(imageView)
    }

    /**
     * 加载圆角本地图片
     * @param radius 圆角，单位 dp
     */
    fun loadRoundImage(@DrawableRes resId: Int, imageView: ImageView, radius: Int) {
        Glide.with(imageView).load(resId).apply(roundOptions(imageView, radius)).into(imageView)
    }

    private fun roundOptions(imageView: ImageView, radius: Int): RequestOptions {
        // dp is converted to pixels and clamped to at least 1 because Glide's RoundedCorners
        // rejects a radius of 0; e.g. radius 0 becomes 1 px.
        val px = imageView.context.dp2px(radius).coerceAtLeast(1)
        // CenterCrop runs first so the corners are rounded on the cropped image that fills the
        // view; the reverse order would crop the rounded corners away.
        return RequestOptions().transform(CenterCrop(), RoundedCorners(px))
    }
}
