/*
 * Draws a left compound drawable and the text as one block centered in the view's width, by
 * shifting the whole super.onDraw output to the right.
 */
package com.solnovik.lib_view.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左侧图标与文字作为一个整体水平居中的 TextView
 *
 * 普通 TextView 设置 drawableLeft 后图标贴在最左边；这里按“图标 + 间距 + 文字”的总宽度平移绘制，使整体居中。
 */
class DrawableLeftTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 平移以左对齐为基准，竖直方向仍居中
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text?.toString() ?: "")
            val bodyWidth = textWidth + compoundDrawablePadding + drawableLeft.bounds.width()
            // Half the free space: width 300, no padding, text 100, drawable padding 8 and icon 32
            // give (300 - 140) / 2 = 80.
            val offset = (width - paddingLeft - paddingRight - bodyWidth) / 2
            // When the block fills or overflows the width, it is drawn unshifted from the left.
            if (offset > 0) {
                canvas.save()
                canvas.translate(offset, 0f)
                super.onDraw(canvas)
                canvas.restore()
                return
            }
        }
        super.onDraw(canvas)
    }
}
