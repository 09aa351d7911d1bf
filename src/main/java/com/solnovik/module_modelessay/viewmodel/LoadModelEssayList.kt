package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.module_modelessay.bean.Essay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//加载作文列表
suspend fun GoodModelEssayModel.loadModelEssayList() {
    // The request runs on the IO dispatcher; postValue lets the result be posted from any thread.
    val result = withContext(Dispatchers.IO) {
        modelEssayRepository.getEssayList(pageNumber.toString())
    }
    // Advanced only after the request returns, so a thrown error leaves the page unchanged for a
    // retry.
    pageNumber++
    mlistEssayBean.postValue(ListDataUiState<Essay>(
        isSuccess = true,
        isRefresh = result.data!!.isRefresh,
        isEmpty = result.data!!.isEmpty,
        hasMore = result.data!!.hasNextPage(),
        isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
        listData = result.data!!.dataList))
}
