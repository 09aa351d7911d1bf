/*
 * For one exam paper id, fetches the method list, or the essay titles filtered by an integer type.
 * Each call suspends on the ApiService call's await() and returns its DataResult as it is.
 */
package com.solnovik.module_moxie.ui.makeprocess.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.module_moxie.api.ApiService
import com.solnovik.module_moxie.bean.EssayTitleBean
import com.solnovik.module_moxie.bean.MoxieMethodBean

class MoxieRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun getMethodList(examPaperId: String): DataResult<List<MoxieMethodBean>> {
        return api.getMethodList(examPaperId).await();
    }

    suspend fun getTitleList(examPaperId: String, type: Int): DataResult<List<EssayTitleBean>> {
        return api.getEssayTitle(examPaperId, type).await();
    }
}
