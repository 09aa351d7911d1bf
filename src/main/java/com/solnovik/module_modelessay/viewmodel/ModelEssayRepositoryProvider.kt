package com.solnovik.module_modelessay.viewmodel

import com.solnovik.module_modelessay.repository.ModelEssayRepository

object ModelEssayRepositoryProvider : Function0<ModelEssayRepository> {
    /**
     * Each call builds a new ModelEssayRepository; callers never share one instance.
     */
    override fun invoke(): ModelEssayRepository {
        return ModelEssayRepository()
    }
}
