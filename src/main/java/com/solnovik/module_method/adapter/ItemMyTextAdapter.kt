/*
 * Binds each MethodTextBean to a method_item_text row, filling its title, content and a
 * joined-count label built from fictitious.
 */
package com.solnovik.module_method.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.MethodTextBean

class ItemMyTextAdapter : BaseQuickAdapter<MethodTextBean, BaseViewHolder>(R.layout.method_item_text) {
    /**
     * lateinit, so reading it before setOnIconClickListener has been called throws.
     */
    lateinit var mOnClickListener: OnClickListener
    override fun convert(helper: BaseViewHolder, item: MethodTextBean) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val contentView = helper.getView<TextView>(R.id.tv_content)
        val numberView = helper.getView<TextView>(R.id.tv_study_number)
        titleView.text = item.title
        contentView.text = item.content
        // The suffix follows the number with nothing between, e.g. fictitious 12 gives "12已加入".
        numberView.text = "${item.fictitious}已加入"
    }

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun comment(isComment: Boolean)

        fun praise(isPraise: Boolean)
    }
}
