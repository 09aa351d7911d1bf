/*
 * Binding adapter for the "topic" attribute that rebuilds a LinearLayout from a TopicBean. It adds
 * a text view with the topic content, then, only when the bean carries a requirement list, a
 * second text view that numbers each requirement. Both views share the same text size, colour and
 * extra 4dp line spacing.
 */
package com.solnovik.module_moxie.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean

object LinearLayoutDataBinding {

    @BindingAdapter(value = ["topic"], requireAll = true)
    @JvmStatic
    fun addTopic(
            layout: LinearLayout, topicBean: TopicBean?
    ) {
        // Views replace whatever the layout already holds. A null topic leaves the layout
        // unchanged.
        topicBean?.run {
            layout.removeAllViews()
            TextView(layout.context).run {
                textSize = 14f
                setLineSpacing(layout.context.dp2px(4).toFloat(), 1f)
                setTextColor(layout.context.resources.getColor(R.color.txt_body))
                text = topicBean.content
                layout.addView(this)
            }

            topicBean.requirementList?.let { requirementList ->
                TextView(layout.context).run {
                    // Top padding of 10dp separates the requirement block from the content view
                    // added just before it.
                    setPadding(0, layout.context.dp2px(10), 0, 0)
                    textSize = 14f
                    setLineSpacing(layout.context.dp2px(4).toFloat(), 1f)
                    setTextColor(layout.context.resources.getColor(R.color.txt_body))
                    StringBuilder().apply {
                        append("要求:\n")
                        // Numbering is index + 1, so two requirements give a header line followed
                        // by lines numbered (1) and (2). Each line, including the last, ends with
                        // a newline. An empty list still shows the header alone.
                        requirementList.forEachIndexed { index, requirement ->
                            append("（${index + 1}）${requirement.content}\n")
                        }
                    }.run {
                        text = toString()
                    }

                    layout.addView(this)
                }
            }

        }
    }
}
