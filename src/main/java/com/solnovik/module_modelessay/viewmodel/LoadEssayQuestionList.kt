package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GoodModelEssayModel.loadEssayQuestionList(id: String) {
    val essayDetailResult = withContext(Dispatchers.IO) {
        modelEssayRepository.getEssayQuestionList(id)
    }
    // Shares mEssayDetail with loadExamList, so observers receive whichever result was posted
    // last.
    mEssayDetail.postValue(UpdateUiState(true, essayDetailResult.data))
}
