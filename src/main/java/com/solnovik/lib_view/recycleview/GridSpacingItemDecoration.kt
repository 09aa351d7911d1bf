/*
 * Sets each grid cell's offsets from its column, taken as position modulo spanCount, so gaps come
 * out even.
 */
package com.solnovik.lib_view.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表等间距
 *
 * @param spanCount 列数，须与 GridLayoutManager 的列数一致
 * @param spacing 间距（px）
 * @param includeEdge 最外侧是否也留间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            // 每列左右之和为 spacing，两侧边缘也是 spacing
            outRect.left = spacing - column * spacing / spanCount
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // every gap totals 30.
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // 只在列与列、行与行之间留 spacing
            outRect.left = column * spacing / spanCount
            // With the same numbers: 0/20, 10/10 and 20/0, so outer edges get 0 and inner gaps
            // still total 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
