/*
 * Binds each Teacher to a method_item_teacher row with name, description, a circular avatar loaded
 * through ImageLoader, and a divider line shown on every row but the last.
 */
package com.solnovik.module_method.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.Teacher

class ItemTeacherAdapter : BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.method_item_teacher) {
    lateinit var mOnClickListener: OnClickListener
    override fun convert(helper: BaseViewHolder, item: Teacher) {
        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_content).text = item.desc
        item.url?.let { ImageLoader.getInstance().loadCircleImage(it,helper.getView<ImageView>(R.id.iv_avater)) }
        // Rows are recycled, so without clearing, a teacher with no url would keep the previous
        // item's avatar.
        if (item.url == null) helper.getView<ImageView>(R.id.iv_avater).setImageDrawable(null)
        val view = helper.getView<View>(R.id.view_line)
        // layoutPosition is compared with the last data index, e.g. with 3 teachers only position
        // 2 hides its divider.
        if (helper.layoutPosition == data.size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun comment(isComment: Boolean)

        fun praise(isPraise: Boolean)
    }
}
