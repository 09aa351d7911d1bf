/*
 * Binds each EssayUserList to a question row with avatar, nickname, content and a formatted
 * creation time. The showPraise flag decides whether the row's like and collection totals are
 * shown. The adapter also holds a listener with praise and comment callbacks, set through
 * setOnIconClickListener.
 */
package com.solnovik.module_modelessay.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.util.TimeUtil
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.EssayUserList

/**
 * showPraise is read on every convert call, so changing it affects only rows bound afterwards.
 */
class ItemQuestionAdapter(var showPraise: Boolean) : BaseQuickAdapter<EssayUserList, BaseViewHolder>(R.layout.item_question, null) {
    override fun convert(holder: BaseViewHolder, item: EssayUserList) {
        var holderImageView = holder.getView<ImageView>(R.id.iv_avater)
        holder.getView<TextView>(R.id.tv_time).text = TimeUtil.longToDate5(item.createTime)+"提问"
        holder.getView<TextView>(R.id.tv_name).text = item.nickname
        holder.getView<TextView>(R.id.tv_content).text = item.content
        item.avatar?.let { ImageLoader.getInstance().loadCircleImage(it, holderImageView) }
        // The explicit clear keeps a recycled row from showing another item's avatar when this
        // item has none.
        if (item.avatar == null) holderImageView.setImageDrawable(null)
        var viewPraise = holder.getView<LinearLayout>(R.id.ll_praise)
        if (showPraise) {
            viewPraise.visibility = View.VISIBLE
            var txAgree = holder.getView<TextView>(R.id.tv_agree)
            var txCollect = holder.getView<TextView>(R.id.tv_collect)
            txAgree.text = "认可 " + item.userCommentLikesTotal.toString()
            txCollect.text = "收藏 " + item.collectionTotal.toString()
        } else {
            viewPraise.visibility = View.GONE
        }

        var view = holder.getView<View>(R.id.view_line)
        if (holder.layoutPosition == 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Declared lateinit, so reading it before setOnIconClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClickListener: OnClickListener

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    public interface OnClickListener {
        fun praise(isPraise: Boolean)
        fun comment(isComment: Boolean)
    }
}
