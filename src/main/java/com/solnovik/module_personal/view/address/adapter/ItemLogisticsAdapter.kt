/*
 * Binds material records into rows showing a picture, a name, a formatted creation time and a
 * tracking-number area. When a tracking number is present, the number block and copy hint are
 * shown, and the copy control reports the row's position to the registered OnIconClickListener.
 * When it is empty, those are hidden and a hint view is shown instead.
 */
package com.solnovik.module_personal.view.address.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.MaterialListBean

class ItemLogisticsAdapter : BaseQuickAdapter<MaterialListBean, BaseViewHolder>(R.layout.person_item_logistics) {

    lateinit var mOnClickListener: OnIconClickListener

    fun setOnIconClickListener(onIconClickListener: OnIconClickListener) {
        mOnClickListener = onIconClickListener
    }

    override fun convert(holder: BaseViewHolder, item: MaterialListBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_picture)
        item.url?.let { ImageLoader.getInstance().loadImage(it, imageView) }
        // Clearing the drawable when url is null stops a recycled row from showing the previous
        // item's picture.
        if (item.url == null) imageView.setImageDrawable(null)
        holder.getView<TextView>(R.id.tv_name).text = item.name

        // A null createTime yields an empty date, so the text becomes just the fixed suffix with
        // its leading space.
        holder.getView<TextView>(R.id.tv_time).text = (item.createTime?.let { TimeUtil.longToDate5(it) } ?: "") + " 领取"

        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        tvNumber.text = item.trackNo
        val clNumber = holder.getView<ConstraintLayout>(R.id.cl_number)
        val tvNumberHint = holder.getView<TextView>(R.id.tv_hint)
        val tvCopy = holder.getView<TextView>(R.id.tv_copy)
        val tvCopyHint = holder.getView<TextView>(R.id.tv_copy_hint)
        // Checks the text now on the view rather than trackNo itself, so a null and an empty
        // trackNo both count as missing.
        if (!TextUtils.isEmpty(tvNumber.text)) {
            clNumber.visibility = View.VISIBLE
            tvCopyHint.visibility = View.VISIBLE
            tvCopy.setOnClickListener {
                if (mOnClickListener != null) {
                    mOnClickListener.copy(holder.layoutPosition)
                }
            }
            // Each branch sets all three views explicitly so that a recycled row never keeps the
            // visibility left by a previous item.
            tvNumberHint.visibility = View.GONE
        } else {
            clNumber.visibility = View.GONE
            tvCopyHint.visibility = View.GONE
            tvNumberHint.visibility = View.VISIBLE
        }
    }

    interface OnIconClickListener {
        fun copy(position: Int)
    }

}
