/*
 * Fetches the cost of reprinting a card as a one-value Flow. The API call runs only when the flow
 * is collected, and the nullable element type lets a null result reach callers.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RePrintCardIssuanceCostRepository(private val api: DigitalCardApi) {

    // Errors are passed on to the collector unchanged.
    fun fetchIssuanceCost(): Flow<RequestSecondaryCardCostResponse?> =
        DataSource(api).result.catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        /**
         * A new request is made on every collection, not cached between collectors.
         */
        val result: Flow<RequestSecondaryCardCostResponse?> = flow {
            emit(api.getRePrintCardIssuanceCost())
        }
    }
}
