package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GoodModelEssayModel.loadLikeDetail(id: String) {
    val result = withContext(Dispatchers.IO) {
        modelEssayRepository.getLikeDetail(id)
    }
    // postValue delivers on the main thread, so no switch back from IO is needed.
    mLikeDetail.postValue(UpdateUiState(true, result.data))
}
