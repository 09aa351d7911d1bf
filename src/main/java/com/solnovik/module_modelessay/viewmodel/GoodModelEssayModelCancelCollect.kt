package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend inline fun GoodModelEssayModel.cancelCollect(stringBody: Ref.ObjectRef<RequestBody>) {

    // A thrown repository call propagates out of here, so nothing is posted.
    val result = withContext(Dispatchers.IO) {
        // The ref's element is read only when this IO block runs.
        return@withContext modelEssayRepository.cancelCollect(stringBody.element)
    }

    // The same field receives collect results, so both outcomes arrive here.
    mCollectSuccess.postValue(UpdateUiState(true,result.data))

}
