/*
 * Binds collected essay records into list rows showing title, content, exam name and, depending on
 * the type string given at construction, a review-status label. When type equals the first entry
 * of Keys.isVerify() the label is hidden. Otherwise the item's isVerify() code chooses the label's
 * text and colour, and the label's original colours are cached on the view so that they can be
 * restored.
 */
package com.solnovik.module_personal.view.address.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.base.Keys
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CollectEssayListBean

/**
 * type is read on every bind, so changing it affects only rows bound after the change.
 */
class ItemCollectModelEssayAdapter(var type: String) :
        BaseQuickAdapter<CollectEssayListBean, BaseViewHolder>(R.layout.personal_modelessay_item_text) {

    lateinit var mOnClickListener: OnClickListener

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun convert(holder: BaseViewHolder, item: CollectEssayListBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_content).text = item.content

        val tvMethod = holder.getView<TextView>(R.id.tv_method)
        if (!TextUtils.isEmpty(item.name)) {
            tvMethod.text = item.examName
        } else {
            tvMethod.text = item.examName
        }
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Rows are recycled, so on the first bind the label's original colours are stored in its
        // own tag under R.id.tv_status. Later binds read that tag back instead of whatever colour
        // a previous row set, and the rejected case restores it.
        val defaultStatusColors = tvStatus.getTag(R.id.tv_status) as? ColorStateList
                ?: tvStatus.textColors.also { tvStatus.setTag(R.id.tv_status, it) }
        // The comparison is against Keys.isVerify()[0] only. Every other type value takes the
        // status branch.
        when (type) {
            Keys.isVerify()[0] -> {
                tvStatus.visibility = View.GONE
            }
            else -> {
                // Status codes: "0" is pending and uses the primary colour. "1" is approved and
                // uses txt_wraning. "2" is rejected and uses the layout's default colour. Any other
                // value changes nothing.
                when {
                    item.isVerify() == "0" -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "未审核"
                        tvStatus.setTextColor(context.resources.getColor(R.color.primary))
                    }
                    item.isVerify() == "1" -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已审核通过"
                        tvStatus.setTextColor(context.resources.getColor(R.color.txt_wraning))
                    }
                    item.isVerify() == "2" -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "审核未通过"
                        tvStatus.setTextColor(defaultStatusColors)
                    }
                }
            }
        }
    }

    interface OnClickListener {
        fun praise(isPraise: Boolean)
        fun comment(isComment: Boolean)
    }

}
