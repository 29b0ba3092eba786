/*
 * Exposes the reprint card issuance cost as a cold Flow that emits one response for each
 * collection, and nothing is fetched until a collector subscribes.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RePrintCardIssuanceCostRepository(
    private val api: DigitalCardApi
) {

    fun fetchIssuanceCost()
            : Flow<RequestSecondaryCardCostResponse> {
        return DataSource(api)
            .result
            .catch {
                // Failures are rethrown to the collector unchanged.
                throw it
            }
    }

    private class DataSource(
        private val api: DigitalCardApi
    ) {
        /**
         * Collecting again repeats the API call because this flow keeps no result.
         */
        val result: Flow<RequestSecondaryCardCostResponse> = flow {
            emit(
                api.getRePrintCardIssuanceCost()
            )
        }
    }

}
