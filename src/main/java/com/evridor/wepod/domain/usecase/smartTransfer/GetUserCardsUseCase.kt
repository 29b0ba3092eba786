/*
 * Exposes the paged, filtered card lookup as a cold flow that emits Loading, then Success with the
 * repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class GetUserCardsUseCase(private val repository: RemoveShaparakCardRepository) {

    operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        ascending: Boolean,
        searchQuery: String,
        ibanState: Int
    ) = flow {

        try {

            emit(Resource.Loading())

            // Arguments follow the repository's order, not invoke's: ascending, searchQuery,
            // pageSize, pageNumber, ibanState.
            val data = repository.getUserCards(ascending, searchQuery, pageSize, pageNumber, ibanState)
            emit(Resource.Success(data))

        } catch (throwable: Exception) {

            // The exception is dropped, so Error carries no cause.
            emit(Resource.Error<ArrayList<ShaparakSourceCardResponse>>())

        }
    }
}
