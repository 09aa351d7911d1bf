package com.solnovik.lib_view.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solnovik.lib_view.R

/**
 * 圆角按钮
 *
 * 布局未指定背景时使用主题色圆角背景、白色文字、居中；
 * turnOff() 置灰且不可点击，turnOn() 恢复。
 */
class SuperButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val hasAttr = { name: String -> attrs?.getAttributeValue(ANDROID_NS, name) != null }
        if (background == null) {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.displayMetrics.density * 22
                setColor(ContextCompat.getColor(context, R.color.lib_view_button_bg))
            }
            if (!hasAttr("textColor")) {
                setTextColor(ContextCompat.getColor(context, R.color.lib_view_button_text))
            }
        }
        if (!hasAttr("gravity")) {
            gravity = Gravity.CENTER
        }
        isClickable = true
    }

    /**
     * 禁用时代码触发的点击也不响应，与触摸一致
     */
    override fun performClick(): Boolean {
        return if (isEnabled) super.performClick() else false
    }

    /**
     * 启用按钮：可点击，恢复不透明
     */
    fun turnOn() {
        isEnabled = true
        alpha = 1f
    }

    /**
     * 禁用按钮：不可点击，半透明置灰
     */
    fun turnOff() {
        isEnabled = false
        alpha = DISABLED_ALPHA
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private const val DISABLED_ALPHA = 0.5f
    }
}
