/*
 * Removes the card with the given id through the repository as a cold flow that emits Loading,
 * then Success with the result, or a payload-free Error on any exception.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class RemoveShaparakCardUseCase(private val repository: RemoveShaparakCardRepository) {
    operator fun invoke(id: String) = flow {
        try {
            emit(Resource.Loading())
            val state = repository(id = id)
            emit(Resource.Success(state))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
