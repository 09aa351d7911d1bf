package com.solnovik.module_modelessay.viewmodel

import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

/**
 * 更新范文结果
 */
internal class UpdateMyModelEssayResult(
    private val model: GoodModelEssayModel,
    private val stringBody: Ref.ObjectRef<*>
) {
    /**
     * Throws if the ref's element is null or not a RequestBody.
     */
    suspend operator fun invoke() =
        model.modelEssayRepository.updateModelEssay(stringBody.element as RequestBody)

}
