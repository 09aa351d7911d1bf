package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GoodModelEssayModel.loadExamList(id: String) {
    val essayDetailResult = withContext(Dispatchers.IO) {
        modelEssayRepository.getModelEssayDetail(id)
    }
    // Success is always true here; a failed request throws before anything is posted.
    mEssayDetail.postValue(UpdateUiState(true, essayDetailResult.data))
}
