/*
 * Wraps the repository's addShaparakCard call in a cold Flow that emits Loading, then Success with
 * the response, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class AddShaparakCardUseCase(private val repository: RemoveShaparakCardRepository) {

	operator fun invoke(number: String): Flow<Resource<Any?>> = flow {
		emit(Resource.Loading())
		try {
			val response = repository.addShaparakCard(number)
			emit(Resource.Success(data = response))
		} catch (e: Exception) {
			// The caught exception is discarded, so this Error carries no cause.
			emit(Resource.Error())
		}
	}

}
