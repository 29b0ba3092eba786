/*
 * Fetches destination card details from ShaparakApi for a source card, destination PAN and amount.
 * The result comes as a cold Flow that makes the call when collected and emits its single
 * response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShaparakGetDestinationCardInfoRepository(private val api: ShaparakApi) {

    fun getDestinationCardInfo(
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ): Flow<ShaparakDestinationCardInfoResponse> {
        return DataSource(api, sourceCardId, destinationPan, amount).result
            .catch { throw it }
    }

    private class DataSource(
        private val api: ShaparakApi,
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ) {
        /**
         * The arguments go to the API as plain values with no JSON body. Any exception from the
         * call ends the flow.
         */
        val result = flow {
            val response: ShaparakDestinationCardInfoResponse =
                api.getDestinationCardInfo(sourceCardId, destinationPan, amount)
            emit(response)
        }

    }

}
