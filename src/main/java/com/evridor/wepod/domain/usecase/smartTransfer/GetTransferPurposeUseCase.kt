/*
 * Exposes the transfer-purpose lookup as a cold flow that emits Loading, then Success with the
 * fetched data, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.SmartTransferReasonResponse
import kotlinx.coroutines.flow.flow
import repository.CardRequestCausesRepository

class GetTransferPurposeUseCase(private val repository: CardRequestCausesRepository) {

    operator fun invoke() = flow {

        try {

            emit(Resource.Loading())

            val data = repository.getTransferPurpose()
            emit(Resource.Success(data))

        } catch (throwable: Exception) {

            // The caught exception is dropped, so Error carries no cause.
            emit(Resource.Error<List<SmartTransferReasonResponse>>())
        }
    }
}
