/*
 * Binds each EssayUserList to a question row and, when the item carries a reply with text, to a
 * nested reply block beneath it. The question part shows time, nickname, content and avatar; the
 * reply block shows the same four fields taken from userCommentAnswer.
 */
package com.solnovik.module_modelessay.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.EssayUserList

class ItemReplayAdapter : BaseQuickAdapter<EssayUserList, BaseViewHolder>(R.layout.item_question_update, null) {
    override fun convert(holder: BaseViewHolder, item: EssayUserList) {
        holder.getView<TextView>(R.id.tv_time).text = TimeUtil.longToDate5(item.createTime)+"提问"
        holder.getView<TextView>(R.id.tv_name).text = item.nickname
        holder.getView<TextView>(R.id.tv_content).text = item.content
        var holderImageView = holder.getView<ImageView>(R.id.iv_avater)
        item.avatar?.let { ImageLoader.getInstance().loadCircleImage(it, holderImageView) }
        // Cleared explicitly so a recycled row does not keep a previous item's avatar.
        if (item.avatar == null) holderImageView.setImageDrawable(null)
        // The block is shown only when userCommentAnswer exists and its content is neither null
        // nor empty; TextUtils.isEmpty is true for null and && short-circuits, so the !! after it
        // cannot throw. A missing reply or empty content hides the whole block.
        if (!TextUtils.isEmpty(item.userCommentAnswer?.content) && item.userCommentAnswer?.content!!.length > 0) {
            holder.getView<ConstraintLayout>(R.id.cl_reply).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_reply_time).text = TimeUtil.longToDate5(item.userCommentAnswer!!.createTime)+"回复"
            holder.getView<TextView>(R.id.tv_reply_name).text = item.userCommentAnswer!!.nickname
            holder.getView<TextView>(R.id.tv_reply_content).text = item.userCommentAnswer!!.content
            var ivHolderImageView = holder.getView<ImageView>(R.id.iv_reply_avater)
            // A null reply avatar skips the load and clears the view.
            item.userCommentAnswer!!.avatar?.let { ImageLoader.getInstance().loadCircleImage(it, ivHolderImageView) }
            if (item.userCommentAnswer!!.avatar == null) ivHolderImageView.setImageDrawable(null)
        } else {
            // GONE rather than INVISIBLE, so a row without a reply takes no space for the block.
            holder.getView<ConstraintLayout>(R.id.cl_reply).visibility = View.GONE
        }
    }

}
