/*
 * Binds each VideoListBean to a method_item_my_video row: a two-colour watch-progress label, the
 * name, the introduction, and the teachers' avatar URLs handed to a TeacherLayout. The label text
 * is built first, then the colour spans are laid over its fixed prefix and its variable tail.
 */
package com.solnovik.module_method.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.VideoListBean
import com.solnovik.module_method.widget.TeacherLayout

class ItemMyVideoAdapter : BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.method_item_my_video) {
    lateinit var mOnClickListener: OnClickListener
    override fun convert(helper: BaseViewHolder, item: VideoListBean) {
        val progressView = helper.getView<TextView>(R.id.tv_progress)
        val sequence = "观看进度 ${item.progress}%"
        val spannableString = SpannableStringBuilder(sequence)
        // 观看进度 (0..4) in the title colour; from the space on ("观看进度 45%" → " 45%") in primary.
        spannableString.setSpan(ForegroundColorSpan(helper.itemView.context.resources.getColor(R.color.txt_title)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end is the full text length, so the span covers the number however many digits it
        // has, e.g. "观看进度 100%" is 9 characters and the span runs from 4 to 9.
        spannableString.setSpan(ForegroundColorSpan(helper.itemView.context.resources.getColor(R.color.primary)),
                4, spannableString.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        progressView.text = spannableString
        val contentView = helper.getView<TextView>(R.id.tv_content)
        val nameView = helper.getView<TextView>(R.id.tv_name)
        nameView.text = item.name
        contentView.text = item.introduction
        val avatars = arrayListOf<String>()
        val teacherLayout = helper.getView<TeacherLayout>(R.id.teacherlayout)
        // teachers may be null and each teacher's url may be null; both are skipped, so avatars
        // can be shorter than the teacher list or empty.
        item.teachers?.forEach {
            it.url?.let { it1 -> avatars.add(it1) }
        }
        // A new list is built on every bind, so a recycled row gets only this item's avatars.
        teacherLayout.addTeachers(avatars)
    }

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun comment(isComment: Boolean)

        fun praise(isPraise: Boolean)
    }
}
