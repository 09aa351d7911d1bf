package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PersonalModel.getCollectEssayList() {
    val result = withContext(Dispatchers.IO) {
        personalRepository.getMyCollectEssayList(pageNumber, 10)
    }
    // Advanced only after the fetch returns, so a failed request leaves pageNumber unchanged and a
    // retry re-requests that page of 10.
    pageNumber++

    mCollectEssayListBean.postValue(ListDataUiState(isSuccess = true,
        isRefresh = result.data!!.isRefresh(),
        isEmpty = result.data!!.isEmpty(),
        hasMore = result.data!!.hasNextPage(),
        isFirstEmpty = result.data!!.isRefresh() && result.data!!.isEmpty(),
        listData = result.data!!.dataList
    )

    )

}
