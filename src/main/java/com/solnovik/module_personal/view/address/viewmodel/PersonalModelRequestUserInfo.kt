package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PersonalModel.loadUserInfo() {
    val result = withContext(Dispatchers.IO) {
        personalRepository.requestUserInfo()
    }

    // isSuccess is always true here; a null result.data is passed on as the response.
    val updateUiState = UpdateUiState(
        isSuccess = true,
        response = result.data
    )
    mUserInfoBean.postValue(updateUiState)
}
