/*
 * Binds each VideoListBean to a method_item_video row: a studied count, the name, the
 * introduction, and the teachers' avatar URLs passed to a TeacherLayout. It matches
 * ItemMyVideoAdapter except that a plain count label stands in place of the coloured progress
 * label.
 */
package com.solnovik.module_method.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.VideoListBean
import com.solnovik.module_method.widget.TeacherLayout

class ItemVideoAdapter : BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.method_item_video) {
    lateinit var mOnClickListener: OnClickListener
    override fun convert(helper: BaseViewHolder, item: VideoListBean) {
        // e.g. fictitious 30 shows "30已学习".
        helper.getView<TextView>(R.id.tv_study_number).text = "${item.fictitious}已学习"
        val contentView = helper.getView<TextView>(R.id.tv_content)
        val nameView = helper.getView<TextView>(R.id.tv_name)
        nameView.text = item.name
        contentView.text = item.introduction
        val avatars = arrayListOf<String>()
        val teacherLayout = helper.getView<TeacherLayout>(R.id.teacherlayout)
        // Null teacher lists and null urls are skipped, so a row may pass an empty list.
        item.teachers?.forEach {
            it.url?.let { it1 -> avatars.add(it1) }
        }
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
