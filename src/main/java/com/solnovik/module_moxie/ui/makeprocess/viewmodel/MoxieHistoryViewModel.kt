/*
 * Loads two paged essay history lists and marks entries read, publishing results through LiveData.
 * Each load runs its repository call on Dispatchers.IO inside launch, then stores the next page
 * and posts a PageResultLiveData with the refresh flag, items and whether more pages exist.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.PageResultLiveData
import com.solnovik.module_moxie.ui.makeprocess.repository.EssayHistoryRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxieHistoryViewModel : BaseViewModel() {
    private val mHistoryRespository by lazy { EssayHistoryRespository() }
    /**
     * Shared by both history loads, so loading one list moves the page the other requests next
     * unless it refreshes first.
     */
    private var pageNumber = 1
    private var pageSize = 20
    var mBigEssayHistoryLiveData = MutableLiveData<PageResultLiveData<MoxieHistoryBean>>()
    var mSmallEssayHisotryLiveData = MutableLiveData<PageResultLiveData<MoxieHistoryBean>>()
    var mReadHistorySuccessLiveData = MutableLiveData<Boolean>()

    fun getBigEssayHistory(isRefresh: Boolean, type: Int) {
        // Refreshing restarts at page 1; otherwise the page stored from the previous response is
        // requested.
        if (isRefresh) {
            pageNumber = 1
        }
        launch(false, {
            val result = withContext(Dispatchers.IO) { mHistoryRespository.getBigEssayHistory(type, pageNumber, pageSize) }
            // When data is null nothing is posted and the page stays unchanged.
            result.data?.let { data ->
                pageNumber = data.nextPage()
                val bean = PageResultLiveData(isRefresh, data.dataList, data.hasNextPage())
                mBigEssayHistoryLiveData.value = bean
            }
        })
    }

    fun getSmallEssayHistory(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(false, {
            val result = withContext(Dispatchers.IO) { mHistoryRespository.getSmallEssayHistory(pageNumber, pageSize) }
            result.data?.let { data ->
                pageNumber = data.nextPage()
                val bean = PageResultLiveData(isRefresh, data.dataList, data.hasNextPage())
                mSmallEssayHisotryLiveData.value = bean
            }
        })
    }

    fun readHisotry(id: String) {
        launch(false, {
            withContext(Dispatchers.IO) { mHistoryRespository.readHisotry(id) }
            // Set only after the repository call returns; only true is ever posted.
            mReadHistorySuccessLiveData.value = true
        })
    }
}
