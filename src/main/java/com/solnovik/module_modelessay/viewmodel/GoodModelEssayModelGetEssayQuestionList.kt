package com.solnovik.module_modelessay.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun GoodModelEssayModel.getEssayQuestionList(id: String) {
    // Suspends the caller while the repository call runs on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        return@withContext modelEssayRepository.getModelEssayDetail(id)
    }
}
