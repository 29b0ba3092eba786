/*
 * Wraps the repository's discount-category request in a cold flow that, on each collection, emits
 * Loading and then either Success with the response or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

/**
 * Loads the discount categories from the repository as a stream of resource states.
 */
class DiscountCategoriesUseCase(
    private val repository: WeClubRepository
) {
    operator fun invoke(
        limit: Long?,
        offset: Int,
        numberPerPage: Int
    ) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.discountCategories(
                limit = limit,
                offset = offset,
                numberPerPage = numberPerPage
            )
            emit(Resource2.Success(data = response))
        } catch (e: Exception) {
            // The caught exception is not passed to Error, so collectors cannot tell why the
            // request failed.
            emit(Resource2.Error())
        }
    }
}
