package com.solnovik.module_personal.view.address.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Runs off the main thread; a repository exception propagates to the caller and nothing is posted.
 */
internal suspend fun PersonalModel.deleteModelEssay(stringBody: Ref.ObjectRef<RequestBody>) {
    val result = withContext(Dispatchers.IO) {
        personalRepository.deleteModelEssay(stringBody.element)
    }
    deleteUpdate.postValue(
        UpdateUiState(
            isSuccess = true, response = result.data
        )
    )
}
