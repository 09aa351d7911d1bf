/*
 * Shows numbers in a condensed bold typeface with tabular digits.
 */
package com.solnovik.lib_view.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字展示用的窄体粗字 TextView（分数等），字体固定，布局中的 textStyle 不再生效
 */
class DINTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass constructor has applied the XML attributes, so this typeface
        // overrides any fontFamily or textStyle set there.
        typeface = DIN_TYPEFACE
        // 等宽数字，数值变化时宽度不跳动
        fontFeatureSettings = "tnum"
    }

    companion object {
        private val DIN_TYPEFACE: Typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }
}
