/*
 * Loads gift card categories for one categoryId as a cold flow that emits Loading, then Success
 * wrapping the repository response. Any exception thrown by the call becomes a detail-free Error
 * instead.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GetGiftCategoriesUseCase(private val repository: GiftCardRepository) {
    operator fun invoke(
        categoryId: Int
    ) = flow {
        try {
            emit(Resource2.Loading())
            emit(
                repository.getGiftCardCategories(
                    categoryId = categoryId
                ).run {
                    Resource2.Success(this)
                }
            )
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
