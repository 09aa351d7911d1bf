package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传作文
 */
internal class UploadEssay(private val model: GoodModelEssayModel,
                           private val stringBody: Ref.ObjectRef<*>
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { UploadEssayResult(model, stringBody).invoke() }
        // Always reports success, since request errors reach the caller instead. Posts made in
        // quick succession may collapse to the last.
        model.mEssaySuccess.postValue(
            UpdateUiState(
                isSuccess = true,
                result = result.data
            )
        )
    }
}
