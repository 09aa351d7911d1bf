/*
 * Lets layout bindings load a picture into an ImageView from a URL through the shared ImageLoader;
 * a null URL leaves the view untouched.
 */
package com.solnovik.lib_common.bindAdapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.solnovik.lib_common.imageloader.ImageLoader

object ImageViewDataBindingAdapter {
    @BindingAdapter(value = ["netUrl"], requireAll = false)
    @JvmStatic
    fun setNetUrl(imageView: ImageView, url:String?){
        url?.let {
            ImageLoader.getInstance().loadImage(it,imageView)
        }
    }

}
