package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

//点赞（praise）
suspend fun GoodModelEssayModel.praiseEssay(stringBody: RequestBody) {
    val result = withContext(Dispatchers.IO) {
        modelEssayRepository.praise(stringBody)
    }
    // Reached only if praise returns; an exception propagates and nothing is posted.
    mPraiseSuccess.postValue(UpdateUiState(
        isSuccess = true,
        data = result.data))
}
