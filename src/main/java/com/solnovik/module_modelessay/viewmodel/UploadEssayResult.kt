package com.solnovik.module_modelessay.viewmodel

import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

/**
 * 上传作文结果
 */
internal class UploadEssayResult(
    private val model: GoodModelEssayModel,
    private val stringBody: Ref.ObjectRef<*>
) {
    /**
     * The cast fails unless the ref currently holds a non-null RequestBody.
     */
    suspend operator fun invoke() = model.modelEssayRepository.uploadUserEssay(stringBody.element as RequestBody)
}
