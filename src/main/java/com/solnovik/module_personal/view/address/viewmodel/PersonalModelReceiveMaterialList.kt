package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests pages of 10; the counter is only advanced once the request returns without throwing.
 */
suspend fun PersonalModel.loadMaterialList() {
    val result = withContext(Dispatchers.IO) {
        personalRepository.receiveMaterialList(pageNumber, 10)
    }
    pageNumber++
    val listDataUiState = ListDataUiState(
        isSuccess = true,
        isRefresh = result.data!!.isRefresh,
        isEmpty = result.data!!.isEmpty,
        hasMore = result.data!!.hasNextPage(),
        isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
        listData = result.data!!.dataList
    )
    // postValue allows posting from any thread, and observers receive the latest value.
    mMaterialListBean.postValue(listDataUiState)
}
