package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests pages of 10 and advances the same pageNumber counter that loadMaterialList uses.
 */
suspend fun PersonalModel.loadMyEssayList(isVerify: String) {
    val result = withContext(Dispatchers.IO) {
        personalRepository.getMyEssayList(pageNumber, 10, isVerify)
    }
    // Advanced only after the request returns, so a thrown call leaves the page unchanged and a
    // retry asks for the same page.
    pageNumber++
    val listDataUiState = ListDataUiState(
        isSuccess = true,
        isRefresh = result.data!!.isRefresh,
        isEmpty = result.data!!.isEmpty,
        hasMore = result.data!!.hasNextPage(),
        isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
        listData = result.data!!.dataList
    )
    mCollectEssayListBean.postValue(listDataUiState)
}
