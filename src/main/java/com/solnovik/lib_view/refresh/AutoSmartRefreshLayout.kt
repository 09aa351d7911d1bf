/*
 * Adds the classic header and footer to a SmartRefreshLayout that has none when it is attached to
 * a window, keeping any already set. It also lets one object take both refresh and load-more
 * events.
 */
package com.solnovik.lib_view.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 自带刷新头和加载尾的 SmartRefreshLayout
 *
 * 布局中没有放刷新头/加载尾时，加到窗口前自动装上经典样式的；
 * 下拉刷新与上拉加载用一个监听 [setOnAutoRefreshLoadMoreListener] 同时设置。
 */
class AutoSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        // 父类在 onAttachedToWindow 中整理头、尾与内容，须在它之前装好
        if (refreshHeader == null) {
            // Checked separately from the footer, so a layout that has only a custom header still
            // gets the classic footer.
            setRefreshHeader(ClassicsHeader(context))
        }
        if (refreshFooter == null) {
            setRefreshFooter(ClassicsFooter(context))
        }
        super.onAttachedToWindow()
    }

    /**
     * 同时设置下拉刷新和上拉加载监听
     */
    fun setOnAutoRefreshLoadMoreListener(listener: OnAutoRefreshLoadMoreListener) {
        // Each callback forwards the same RefreshLayout to the matching method of the two-method
        // listener.
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                listener.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener.onLoadMore(refreshLayout)
            }
        })
    }

    interface OnAutoRefreshLoadMoreListener {
        fun onRefresh(refreshLayout: RefreshLayout)
        fun onLoadMore(refreshLayout: RefreshLayout)
    }
}
