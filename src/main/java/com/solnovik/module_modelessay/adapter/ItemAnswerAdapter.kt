/*
 * Binds each EssayUserList to a row showing its content, a formatted creation time with a fixed
 * suffix, and like and collection totals appended to fixed labels.
 */
package com.solnovik.module_modelessay.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.EssayUserList

class ItemAnswerAdapter : BaseQuickAdapter<EssayUserList, BaseViewHolder>(R.layout.item_answerquestion, null) {
    override fun convert(holder: BaseViewHolder, item: EssayUserList) {
        holder.getView<TextView>(R.id.tv_title).text = item.content
        holder.getView<TextView>(R.id.tv_time).text = TimeUtil.longToDate5(item.createTime) + "提问"
        holder.getView<TextView>(R.id.tv_agree).text = "认可"+item.userCommentLikesTotal
        holder.getView<TextView>(R.id.tv_collect).text = "收藏"+item.collectionTotal
        var view = holder.getView<View>(R.id.viewline)
        // The divider is hidden only on the row whose position equals the last data index; both
        // branches set it, so a recycled row never keeps another row's state.
        if (holder.layoutPosition == data.size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

}
