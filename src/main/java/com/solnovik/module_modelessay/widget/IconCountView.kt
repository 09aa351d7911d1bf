/*
 * A horizontal row that shows a 16dp icon followed by a number, with a selected look for a liked
 * or asked state. The init block reads the icon and two text colors from layout attributes, adds
 * the icon and the text as children, then shows 0 in the normal color. Setting count, through the
 * property or setCount, updates the text at once, and praiseChange switches the selected state and
 * the text color together.
 */
package com.solnovik.module_modelessay.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solnovik.module_modelessay.R

/**
 * 图标加数字（浏览量、问答数、点赞数）
 *
 * count 是显示的数字；praiseChange(true) 表示“已点赞/已提问”，图标和数字都变成选中色。
 * 图标从布局属性 icv_icon 读取（可以是按 state_selected 区分的 selector）。
 */
class IconCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val countView = TextView(context)
    private var normalColor = 0
    private var selectedColor = 0

    /** 显示的数字（也可以用 setCount 设置） */
    var count: Int = 0
        /**
         * The JVM name keeps this setter from clashing with the explicit setCount(Int) below,
         * which would otherwise have the same JVM signature.
         */
        @JvmName("updateCount") set(value) {
            field = value
            countView.text = value.toString()
        }

    fun setCount(count: Int) {
        this.count = count
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        var icon: Drawable? = null
        val a = context.obtainStyledAttributes(attrs, R.styleable.IconCountView)
        try {
            icon = a.getDrawable(R.styleable.IconCountView_icv_icon)
            normalColor = a.getColor(R.styleable.IconCountView_icv_text_color, 0xFF999999.toInt())
            selectedColor = a.getColor(R.styleable.IconCountView_icv_selected_color, 0xFF005EFF.toInt())
        } finally {
            a.recycle()
        }
        iconView.setImageDrawable(icon)
        // 16dp is converted to pixels and truncated. At density 2.0 this gives 32px, so the
        // padding before the number is 8px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        addView(iconView, LayoutParams(size, size))
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        countView.setPadding(size / 4, 0, 0, 0)
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Assigning through the setter writes "0" into the text view right away.
        count = 0
        praiseChange(false)
    }

    /**
     * 切换选中状态：选中时图标与数字用选中色
     */
    fun praiseChange(isPraise: Boolean) {
        // Selecting the LinearLayout also selects its children, so a state_selected icon selector
        // changes along with the text color.
        isSelected = isPraise
        countView.setTextColor(if (isPraise) selectedColor else normalColor)
    }
}
