package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

internal suspend fun GoodModelEssayModel.loadEssayUserList(stringBody: Ref.ObjectRef<RequestBody>) {
    val listResult = withContext(Dispatchers.IO) {
        modelEssayRepository.getEssayUserList(stringBody.element)
    }
    // Advanced only after the request returns, so an exception from getEssayUserList leaves
    // pageNumber unchanged.
    pageNumber++
    val pageData = listResult.data!!
    // isFirstEmpty holds only when a refresh page is empty, not an empty later page.
    mEssayUserList.postValue(
        ListDataUiState(
            isSuccess = true,
            isRefresh = pageData.isRefresh,
            isEmpty = pageData.isEmpty,
            hasMore = pageData.hasNextPage(),
            isFirstEmpty = pageData.isRefresh && pageData.isEmpty,
            listData = pageData.dataList
        )
    )
}
