/*
 * Fetches introduction-page data by calling the ApiService introductions endpoint and awaiting the
 * result as a DataResult wrapping an IntroductionBean.
 */
package com.solnovik.module_login.ui.introduction.repository

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.module_login.api.ApiService
import com.solnovik.module_login.bean.IntroductionBean

class IntroductionRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun getIntroduction() : DataResult<IntroductionBean> = api.getIntroductions().await()

}
