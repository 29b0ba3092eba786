/*
 * Turns one card-enrollment request, keyed by a transaction id, into Resource states: Loading
 * first, then Success carrying the possibly null response, or a bare Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class CardEnrollmentUseCase(private val repository: RemoveShaparakCardRepository) {

	/**
	 * The flow is cold, so each collection calls the repository again.
	 */
	operator fun invoke(transactionId: String): Flow<Resource<ShaparakCardEnrollmentResponse?>> =
			flow {
				emit(Resource.Loading())

				try {
					val response = repository.cardEnrollment(transactionId)
					emit(Resource.Success(data = response))
				} catch (e: Exception) {
					emit(Resource.Error())
				}
			}

}
