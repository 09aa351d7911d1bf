package com.solnovik.module_personal.view.address.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

suspend fun PersonalModel.uploadAvatar(mbody: Ref.ObjectRef<MultipartBody.Builder>) {
    withContext(Dispatchers.IO) {
        // Built inside the IO context; the upload's result is not returned to the caller.
        val requestBody = mbody.element.build()
        personalRepository.updateAvatar(requestBody)
    }
}
