package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传图片
 */
internal class UploadPicture(private val model: GoodModelEssayModel,
                            private val mbody: Ref.ObjectRef<*>
) {
    suspend operator fun invoke() {
        // Building and uploading both run on IO. The ref must hold a MultipartBody.Builder or the
        // cast throws there.
        val result = withContext(Dispatchers.IO) { UploadPictureResult(model, mbody).invoke() }
        model.uploadDetail.postValue(
            UpdateUiState(
                isSuccess = true,
                result = result.data
            )
        )

    }
}
