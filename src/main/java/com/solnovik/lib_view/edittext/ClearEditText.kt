package com.solnovik.lib_view.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.solnovik.lib_view.R

/**
 * 带清除按钮的输入框
 *
 * 获得焦点且有内容时在右侧显示清除图标（布局设置了 drawableRight 时用它），点击图标清空内容。
 */
class ClearEditText : AppCompatEditText {

    private var mClearDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val drawable = compoundDrawables[2] ?: ContextCompat.getDrawable(context, R.drawable.lib_view_ic_clear)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mClearDrawable = drawable
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // 父类构造中也会回调，此时清除图标尚未初始化
        updateClearIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = mClearDrawable
        if (event.action == MotionEvent.ACTION_UP && drawable != null && compoundDrawables[2] === drawable) {
            val right = width - paddingRight
            val left = right - drawable.bounds.width()
            if (event.x >= left && event.x <= right) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val drawable = mClearDrawable ?: return
        val visible = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (visible) drawable else null, drawables[3])
    }
}
