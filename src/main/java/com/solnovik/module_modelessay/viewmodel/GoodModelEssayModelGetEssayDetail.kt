package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun GoodModelEssayModel.getEssayDetail(id: String) {

    // The repository call runs on the IO dispatcher, off the caller's thread.
    val result = withContext(Dispatchers.IO) {
        return@withContext  modelEssayRepository.getModelEssayDetail(id)
    }

    // Skipped if the call throws.
    mEssayDetail.postValue(UpdateUiState(true,result.data))

}
