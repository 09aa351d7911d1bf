package com.solnovik.module_main.ui.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.module_main.api.ApiService

class UpdateRepository : BaseRepository<ApiService>(ApiService::class.java) {
    /**
     * Suspends until the app version request completes, so it must be called from a coroutine.
     */
    suspend fun getAppVersion() = api.getAppVersion().await()
}
