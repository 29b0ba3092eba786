/*
 * Runs the destination card lookup for a transfer as a flow, so each collection emits Loading,
 * then Success with the response, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakDestinationCardInfoResponse
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class GetDestinationCardInfoUseCase(private val repository: RemoveShaparakCardRepository) {
    operator fun invoke(sourceCardId: String, destinationPan: String, amount: Long) = flow {
        try {
            emit(Resource.Loading())
            val data: ShaparakDestinationCardInfoResponse = repository.getDestinationCardInfo(sourceCardId, destinationPan, amount)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // Because Exception is caught here, a failed lookup ends the flow with Error instead
            // of reaching the collector.
            emit(Resource.Error())
        }
    }
}
