/*
 * Binds each UserCommentLike to a single image view, loading its avatar string as a circular
 * image.
 */
package com.solnovik.module_modelessay.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.UserCommentLike

import timber.log.Timber

class ItemPictureAdapter : BaseQuickAdapter<UserCommentLike, BaseViewHolder>(R.layout.item_pic, null) {
    override fun convert(holder: BaseViewHolder, item: UserCommentLike) {
        var view = holder.getView<ImageView>(R.id.iv_pic)
        Timber.e("eedsd"+item.avatar)
        // A null avatar skips the load, and the view is cleared.
        if (item.avatar == null) view.setImageDrawable(null)
        // Clearing matters because holders are recycled: without it a null avatar would leave the
        // previous item's image on screen.
        item.avatar?.let { ImageLoader.getInstance().loadCircleImage(it, view) }
    }

}
