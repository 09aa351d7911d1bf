package com.solnovik.module_modelessay.viewmodel

/**
 * 考试列表结果
 */
internal class RequestExamListResult(private val model: GoodModelEssayModel) {
    /**
     * Returns the repository result unchanged; callers read its data field.
     */
    suspend operator fun invoke() = model.modelEssayRepository.getExamList()
}
