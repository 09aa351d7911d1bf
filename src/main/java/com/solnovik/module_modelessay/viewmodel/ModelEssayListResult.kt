package com.solnovik.module_modelessay.viewmodel

// Loads the current page, 10 essays per page.
internal suspend fun GoodModelEssayModel.modelEssayListResult() =
    modelEssayRepository.getModelEssayList(pageNumber, 10)
