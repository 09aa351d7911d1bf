/*
 * Fetches the module's index data through ApiService and suspends until the call's result, wrapped
 * in a DataResult, is ready.
 */
package com.solnovik.module_moxie.ui.index.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.module_moxie.api.ApiService
import com.solnovik.module_moxie.bean.MoxieIndexBean

class MoxieIndexRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * Must be called from a coroutine.
     */
    suspend fun getIndexInfo() : DataResult<MoxieIndexBean> = api.getIndexInfo().await()
}
