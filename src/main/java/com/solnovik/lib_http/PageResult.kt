/*
 * Holds one page of a paged response and answers paging questions from currentPage and totalPages,
 * treating page 1 as a refresh.
 */
package com.solnovik.lib_http

import com.squareup.moshi.Json

/**
 * 基本数据承载类
 *
 *
 */
data class PageResult<T>(
    @Json(name = "currentPage")
    val currentPage: Int,

    @Json(name = "dataList")
    val dataList: List<T>,

    @Json(name = "size")
    val size:Int,

    @Json(name = "totalPages")
    val totalPages: Int
) {

    fun hasNextPage(): Boolean {
        return currentPage < totalPages
    }

    /**
     * Never goes past the last page: currentPage 2 of 3 gives 3, while 3 of 3 stays at 3.
     */
    fun nextPage(): Int {
        return if (currentPage < totalPages) {
            (currentPage + 1)
        } else {
            (currentPage)
        }

    }

    fun isEmpty(): Boolean {
        return dataList.isEmpty()
    }

    fun isRefresh(): Boolean {
        return currentPage == 1
    }

    /**
     * JvmName keeps these getters from clashing with the isEmpty() and isRefresh() functions,
     * which would otherwise share a JVM signature.
     */
    val isEmpty: Boolean @JvmName("isEmptyPage") get() = isEmpty()
    val isRefresh: Boolean @JvmName("isRefreshPage") get() = isRefresh()
}
