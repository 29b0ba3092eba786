/*
 * Wraps a card-info lookup on the debit card API in a cold Flow. call builds a DataSource whose
 * flow calls getCardInfo only when collected and emits one response for each collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.model.response.BankCardInfoResponse
import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDestinationCardInfoRepository(
    private val api: DebitCardApi,
) {
    fun call(card: String) =
        DataSource(api, card)
            .result
            .catch {
                throw it
            }

    private class DataSource(
        private val api: DebitCardApi,
        card: String,
    ) {

        val result: Flow<BankCardInfoResponse> =
            flow {
                // This runs again for every new collector, so each collection sends its own
                // request.
                emit(api.getCardInfo(card))
            }
    }
}
