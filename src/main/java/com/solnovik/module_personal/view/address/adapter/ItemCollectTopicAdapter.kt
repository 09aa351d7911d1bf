/*
 * Binds collected topic records into list rows, with the title taken from name, the content, and a
 * method label chosen from replicationMethod. A listener can be stored through
 * setOnIconClickListener.
 */
package com.solnovik.module_personal.view.address.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CollectListTopicBean

class ItemCollectTopicAdapter :
        BaseQuickAdapter<CollectListTopicBean, BaseViewHolder>(R.layout.personal_topic_item_text) {

    lateinit var mOnClickListener: OnClickListener

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun convert(holder: BaseViewHolder, item: CollectListTopicBean) {
        // The title view shows the topic's name field, not a separate title.
        holder.getView<TextView>(R.id.tv_title).text = item.name
        holder.getView<TextView>(R.id.tv_content).text = item.content
        val tvMethod = holder.getView<TextView>(R.id.tv_method)
        // replicationMethod codes "1" to "3" pick one of three training-method labels. Any other
        // code clears the text.
        when {
            item.replicationMethod == "1" -> {
                tvMethod.text = "递进式申论训练法"
            }
            item.replicationMethod == "2" -> {
                tvMethod.text = "并列式申论训练法"
            }
            item.replicationMethod == "3" -> {
                tvMethod.text = "小申论训练法"
            }
            else -> {
                // Clearing matters because rows are recycled. Without it, a row with an unknown or
                // null code would keep the label of the row previously bound to that view.
                tvMethod.text = ""
            }
        }
    }

    interface OnClickListener {
        fun praise(isPraise: Boolean)
        fun comment(isComment: Boolean)
    }

}
