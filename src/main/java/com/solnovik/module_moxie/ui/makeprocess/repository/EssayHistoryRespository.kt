/*
 * Calls ApiService for essay history: paged big-essay and small-essay lists, a correction report,
 * marking a history entry read, and a big-issue status. Each method suspends on the api call's
 * await() and returns its DataResult unchanged, so callers handle any failure.
 */
package com.solnovik.module_moxie.ui.makeprocess.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_moxie.api.ApiService
import com.solnovik.module_moxie.bean.CorrectReportBean
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.StatusBean
import com.solnovik.module_moxie.bean.postparam.ConfigIdParam

class EssayHistoryRespository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * Only big-essay history takes a type filter.
     */
    suspend fun getBigEssayHistory(
        type: Int,
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<MoxieHistoryBean>> {
        return api.getBigEssayHistory(type = type, pageNumber = pageNumber, pageSize = pageSize).await()
    }

    suspend fun getSmallEssayHistory(
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<MoxieHistoryBean>> {
        return api.getSmallEssayHistory(pageNumber = pageNumber, pageSize = pageSize).await()
    }

    suspend fun getCorrectReport(id: String): DataResult<CorrectReportBean> {
        return api.getCorrectReport(id).await()
    }

    /**
     * Wraps the id in a ConfigIdParam before the call, while getCorrectReport and getBigIssue pass
     * the id string directly.
     */
    suspend fun readHisotry(id: String): DataResult<Any> {
        return api.readHisotry(ConfigIdParam(id)).await()
    }

    suspend fun getBigIssue(id: String): DataResult<StatusBean> {
        return api.getBigIssue(id).await()
    }
}
