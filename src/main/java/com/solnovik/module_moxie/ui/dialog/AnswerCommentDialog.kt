/*
 * Full-width bottom dialog showing one comment at a time. The previous and next buttons move the
 * mutable position index through the list. The starting position must be a valid index, because
 * initEvent reads comments[position] right away.
 */
package com.solnovik.module_moxie.ui.dialog

import android.content.Context
import android.view.Gravity
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.AnswerCommentBean
import kotlinx.android.synthetic.main.moxie_dialog_answer_comment.*

class AnswerCommentDialog(
    context: Context,
    private val comments: List<AnswerCommentBean>,
    private var position: Int
) :
    BaseDialog(context) {

    init {
        setWidthpercent(1.0f)
        setGravity(Gravity.BOTTOM)
        setRootResID(R.color.transparent)
    }

    override fun getLayoutID(): Int = R.layout.moxie_dialog_answer_comment

    override fun initEvent() {
        moxie_tv_answer_comment.text = comments[position].comment
        moxie_iv_previous.setOnClickListener {
            // Stops at the first comment. The prefix decrement changes position before indexing.
            if (position != 0) {
                moxie_tv_answer_comment.text = comments[--position].comment
            }
        }
        moxie_iv_next.setOnClickListener {
            // With 3 comments and position 2, next is ignored. From position 1 it moves to 2.
            if (position < comments.size - 1) {
                moxie_tv_answer_comment.text = comments[++position].comment
            }
        }

        // The height is fixed at 240dp. The attributes are edited in place and then set again so
        // the window applies them.
        window?.run {
            attributes?.run {
                height = this@AnswerCommentDialog.context.dp2px(240)
            }
            setAttributes(attributes)
        }
    }
}
