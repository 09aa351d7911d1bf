package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程上传头像，并发布更新结果
 */

suspend fun PersonalModel.updateAvatarState(mbody: Any) {
    // The upload runs on IO, and postValue below hands the result to observers on the main thread.
    val apiResponse = withContext(Dispatchers.IO) {
        updateAvatarResult(mbody)
    }
    // Only reached if the upload doesn't throw, so the success flag is always true.
    val uiState = UpdateUiState(true, data = apiResponse.data)
    mUpdateAvatar.postValue(uiState)
}
