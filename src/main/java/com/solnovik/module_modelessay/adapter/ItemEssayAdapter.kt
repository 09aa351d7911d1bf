/*
 * Binds each Essay to a list row with title, content, exam tag and three IconCountView counters
 * for views, comments and likes. The counters are display-only here, and two of them are
 * highlighted from the item's integer flags. A teacher label appears only when the essay has at
 * least one comment answer.
 */
package com.solnovik.module_modelessay.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.bean.Essay
import com.solnovik.module_modelessay.widget.IconCountView

class ItemEssayAdapter : BaseQuickAdapter<Essay, BaseViewHolder>(R.layout.item_modelessay, null) {
    override fun convert(holder: BaseViewHolder, item: Essay) {
        var iconView = holder.getView<IconCountView>(R.id.icon_see)
        var iconCommit = holder.getView<IconCountView>(R.id.icon_comment)
        var iconPraise = holder.getView<IconCountView>(R.id.icon_praise)
        var tvContent = holder.getView<TextView>(R.id.tv_content)
        var tvTitle = holder.getView<TextView>(R.id.tv_title)
        var tvTag = holder.getView<TextView>(R.id.tv_tag)
        var tvTeacher = holder.getView<TextView>(R.id.tv_teacher)
        var viewLine = holder.getView<View>(R.id.view_line)
        tvTitle.setText(item.title)
        // viewLine ends up GONE in both branches. tvContent is cleared when content is
        // empty.
        if (!TextUtils.isEmpty(item.content)) {
            tvContent.setText(item.content)
            viewLine.visibility=View.GONE
        }else{
            tvContent.setText("")
            viewLine.visibility=View.GONE
        }
        tvTag.setText(item.examName)

        // With clickable off, a counter does not consume taps, so they reach the row itself.
        iconView.setClickable(false);
        iconCommit.setClickable(false);
        iconPraise.setClickable(false);

        iconView.setCount(item.scanTotal)
        iconCommit.setCount(item.commentAnswerTotal)
        iconPraise.setCount(item.likesTotal)

        // Only the value 1 counts as set; any other value, such as 0, binds the unhighlighted
        // state, which also resets a recycled view.
        if (item.isCommentAnswer == 1) {
            iconCommit.praiseChange(true)
        } else {
            iconCommit.praiseChange(false)
        }
        if (item.isLike == 1) {
            iconPraise.praiseChange(true)
        } else {
            iconPraise.praiseChange(false)
        }
        // Both branches set visibility so a recycled row never keeps the label from an earlier
        // item; e.g. a total of 0 hides it.
        if (item.commentAnswerTotal > 0) {
            tvTeacher.visibility = View.VISIBLE
        }else{
            tvTeacher.visibility = View.GONE
        }
    }

}
