/*
 * Paints a solid bar of size pixels below every RecyclerView row except the last. getItemOffsets
 * reserves that gap and onDraw fills it across the list's inner width. Both methods use the same
 * position test, so the painted area matches the reserved one. Builder supplies size and color.
 */
package com.solnovik.module_personal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表行之间的横向分割线：每行下方留出 size 像素，并用 color 画满整行宽度（最后一行下方不画）
 */
class HorizontalDividerItemDecoration private constructor(
    private val size: Int,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get size pixels of bottom space and position 4 gets none.
        // A view with no adapter position (-1) also gets none.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            // The bar starts below the child's bottom margin and ends size pixels lower.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context?) {
        /**
         * The defaults are 1 pixel and color 0, which is fully transparent, so color must be set
         * for a visible line.
         */
        private var size = 1
        private var color = 0

        /** 分割线高度（dimen 资源） */
        fun sizeResId(@DimenRes sizeId: Int): Builder {
            // With a null context the size keeps its previous value.
            context?.let { size = it.resources.getDimensionPixelSize(sizeId) }
            return this
        }

        /** 分割线颜色 */
        fun color(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(size, color)
    }
}
