/*
 * Each property is fixed at construction. When data is given, it decides refresh, empty, more and
 * the list, and the matching Boolean arguments are ignored. isSuccess is the AND of both success
 * flags, so false in either means failure. hasMore is true if either of its two flags is.
 */
package com.solnovik.lib_common.mvvm.stateCallback

import com.solnovik.lib_http.PageResult

/**
 * 列表数据的页面状态
 *
 * 调用方用不同的参数名构造：成功标记 isSuccess 或 loadSuccess，是否还有下一页 hasMore 或
 * hasNextPage；也可以直接传一页数据 data，此时刷新、为空、下一页和列表都从这一页得出。
 * 是否为空既能当属性（isEmpty）也能当函数（isEmpty()）读。
 */
class ListDataUiState<T>(
    isSuccess: Boolean = true,
    isRefresh: Boolean = false,
    isEmpty: Boolean = false,
    hasMore: Boolean = false,
    isFirstEmpty: Boolean = false,
    listData: List<T> = emptyList(),
    loadSuccess: Boolean = true,
    hasNextPage: Boolean = false,
    data: PageResult<T>? = null
) {
    /** 请求是否成功 */
    val isSuccess: Boolean = isSuccess && loadSuccess

    /** 是否是第一页（刷新） */
    val isRefresh: Boolean = data?.isRefresh() ?: isRefresh

    /** 本页是否为空 */
    @get:JvmName("getIsEmpty")
    val isEmpty: Boolean = data?.isEmpty() ?: isEmpty

    /** 是否还有下一页 */
    val hasMore: Boolean = data?.hasNextPage() ?: (hasMore || hasNextPage)

    /** 第一页就是空的 */
    val isFirstEmpty: Boolean = if (data != null) data.isRefresh() && data.isEmpty() else isFirstEmpty

    /** 本页数据 */
    val listData: MutableList<T> = ArrayList(data?.dataList ?: listData)

    fun isEmpty(): Boolean = isEmpty
}
