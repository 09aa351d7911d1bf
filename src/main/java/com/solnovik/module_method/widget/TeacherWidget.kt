/*
 * Inflates a single avatar item into this frame and offers one call that loads a circular image
 * from a string into it through the shared ImageLoader.
 */
package com.solnovik.module_method.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.module_method.R

class TeacherWidget @JvmOverloads constructor(context: Context?,
                                              attrs: AttributeSet? = null
) : FrameLayout(context!!, attrs) {
    lateinit var iv_user: ImageView
    fun showTeacherPic(url: String) {
        ImageLoader.getInstance().loadCircleImage(url, iv_user)
    }

    private fun initLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.method_item_course_teacher, this, true)
        iv_user = view.findViewById(R.id.iv_user)
    }

    /**
     * Inflation runs during construction, so iv_user is assigned before showTeacherPic can be
     * called.
     */
    init {
        initLayout()
    }
}
