package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend inline fun GoodModelEssayModel.collect(stringBody: Ref.ObjectRef<RequestBody>) {

    // The repository call runs on the IO dispatcher and suspends the caller.
    val result = withContext(Dispatchers.IO) {
        return@withContext modelEssayRepository.collect(stringBody.element)
    }

    // The same field as cancelCollect, posted only after the call returns.
    mCollectSuccess.postValue(UpdateUiState(true,result.data))

}
