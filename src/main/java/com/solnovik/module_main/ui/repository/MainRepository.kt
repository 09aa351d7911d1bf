package com.solnovik.module_main.ui.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.module_main.api.ApiService

class MainRepository : BaseRepository<ApiService>(ApiService::class.java) {


    /**
     * Suspends until the unread-total request completes, so it must be called from a coroutine.
     */
    suspend fun getNoReadTotal() = api.getNoReadTotal().await()

}
