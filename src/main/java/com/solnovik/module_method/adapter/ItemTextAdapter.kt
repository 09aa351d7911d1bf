/*
 * Binds each MethodTextBean to a method_item_text row, setting only its title and a joined count;
 * tv_content, which ItemMyTextAdapter fills on the same layout, is not set here.
 */
package com.solnovik.module_method.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.MethodTextBean

class ItemTextAdapter : BaseQuickAdapter<MethodTextBean, BaseViewHolder>(R.layout.method_item_text) {
    lateinit var mOnClickListener: OnClickListener
    override fun convert(helper: BaseViewHolder, item: MethodTextBean) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val numberView = helper.getView<TextView>(R.id.tv_study_number)
        titleView.text = item.title
        // e.g. fictitious 12 gives "12人已加入", with 人 between the number and the suffix.
        numberView.text = "${item.fictitious}人已加入"
    }

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun comment(isComment: Boolean)

        fun praise(isPraise: Boolean)
    }
}
