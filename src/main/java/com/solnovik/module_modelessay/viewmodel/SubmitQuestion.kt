package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

//提交批改(makequestion)
suspend fun GoodModelEssayModel.submitQuestion(stringBody: RequestBody) {
    val result = withContext(Dispatchers.IO) {
        modelEssayRepository.makeQuestion(stringBody)
    }
    // Reached only if makeQuestion returns; an exception propagates and nothing is posted.
    mEssaySuccess.postValue(UpdateUiState(
        isSuccess = true,
        data = result.data))
}
