/*
 * Feeds BannerBean items to the banner library's adapter and shows each page as a full-size,
 * center-cropped ImageView loaded from the item's url. The adapter starts with an empty list, and
 * refresh swaps in new items.
 */
package com.solnovik.module_moxie.ui.index.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.solnovik.lib_common.bean.BannerBean
import com.solnovik.lib_common.imageloader.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class IndexBannerAdapter : BannerAdapter<BannerBean, IndexBannerAdapter.ViewHolder>(arrayListOf()) {

    /**
     * Replaces the whole list rather than appending, then notifies so every page rebinds.
     */
    fun refresh(datas: List<BannerBean>) {
        this.setDatas(datas)
        this.notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_CROP fills the page and trims image edges whose aspect ratio differs from it.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP;
        return ViewHolder(imageView);

    }

    override fun onBindView(holder: ViewHolder?, data: BannerBean?, position: Int, size: Int) {
        // A banner without url keeps an empty page.
        data?.url?.let { ImageLoader.getInstance().loadImage(it, holder!!.imageView) }

    }

    /**
     * Keeps the ImageView that onBindView loads each banner image into.
     */
    class ViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
