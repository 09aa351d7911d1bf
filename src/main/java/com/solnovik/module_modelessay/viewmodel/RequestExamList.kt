package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 考试列表请求
 */
internal class RequestExamList(private val model: GoodModelEssayModel) {
    suspend operator fun invoke() {
        // 仓库请求在 IO 线程执行，结果在调用方的上下文中发布
        val result = withContext(Dispatchers.IO) { RequestExamListResult(model).invoke() }
        // postValue can be called from any thread. Null data posts a null list; otherwise a new
        // mutable list is posted.
        model.mEssayExamList.postValue(
            UpdateUiState(
                isSuccess = true,
                result = result.data?.toMutableList()
            )
        )
    }
}
