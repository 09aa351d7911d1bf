/*
 * Binds each ExamList to a selectable tile whose background and check image follow the item's
 * isSelected flag.
 */
package com.solnovik.module_modelessay.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.ExamList

/**
 * A copy of the list passed here becomes the adapter's data; it holds the same ExamList objects.
 */
class ItemTestAdapter(data: List<ExamList>) : BaseQuickAdapter<ExamList, BaseViewHolder>(R.layout.item_testpaper, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ExamList) {
        val textView = holder.getView<TextView>(R.id.tv_title)
        val frameLayout = holder.getView<FrameLayout>(R.id.fl_layout)
        textView.text = item.name
        val imageView = holder.getView<ImageView>(R.id.iv_selected)
        // Both states set background and check visibility, so a recycled tile never keeps another
        // item's selection; a change to isSelected shows only once that item is rebound, e.g.
        // through notifyItemChanged.
        if (item.isSelected) {
            frameLayout.setBackgroundResource(R.drawable.bg_selected)
            imageView.visibility = View.VISIBLE
        } else {
            frameLayout.setBackgroundResource(R.drawable.bg_not_selected)
            imageView.visibility = View.GONE
        }
    }

}
