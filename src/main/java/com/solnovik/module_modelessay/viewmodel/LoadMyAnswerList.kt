package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.module_modelessay.bean.EssayUserList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

//加载我的批改列表
suspend fun GoodModelEssayModel.loadMyAnswerList(stringBody: RequestBody, position: Int) {
    val result = withContext(Dispatchers.IO) {
        modelEssayRepository.getMyAnswerList(stringBody)
    }
    // Counted only after getMyAnswerList returns; the page actually requested comes from the
    // caller-built stringBody.
    pageNumber++
    // Remember the next page number for this position
    arrayList[position] = pageNumber
    // Every data!! throws when result.data is null, so no list state is posted then.
    mEssayUserList.postValue(ListDataUiState<EssayUserList>(
        isSuccess = true,
        isRefresh = result.data!!.isRefresh,
        isEmpty = result.data!!.isEmpty,
        hasMore = result.data!!.hasNextPage(),
        isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
        listData = result.data!!.dataList))
}
