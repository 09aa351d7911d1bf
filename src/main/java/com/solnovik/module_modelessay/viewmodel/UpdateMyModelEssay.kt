package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新范文
 */
internal class UpdateMyModelEssay(private val model: GoodModelEssayModel,
                                 private val stringBody: Ref.ObjectRef<*>
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { UpdateMyModelEssayResult(model, stringBody).invoke() }
        // isSuccess is always true here. A failed request throws out of withContext, so nothing is
        // posted.
        model.mEssayUpdate.postValue(
            UpdateUiState(
                isSuccess = true,
                result = result.data
            )
        )
    }
}
