package com.solnovik.module_main.ui.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.module_main.api.ApiService

class SplashRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * Suspends until the permissions request completes, so it must be called from a coroutine.
     */
    suspend fun getPermissions() = api.getPermissions().await()

}
