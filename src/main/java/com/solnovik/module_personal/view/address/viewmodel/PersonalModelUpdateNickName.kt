package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * 在 IO 线程更新昵称，并发布更新结果
 */

suspend fun PersonalModel.updateNickNameState(stringBody: RequestBody) {
    // The request runs on IO, and postValue below delivers the result to observers on the main
    // thread.
    val apiResponse = withContext(Dispatchers.IO) {
        personalRepository.updateNickname(stringBody)
    }
    val uiState = UpdateUiState(true, data = apiResponse.data)
    mUpdateNickName.postValue(uiState)
}
