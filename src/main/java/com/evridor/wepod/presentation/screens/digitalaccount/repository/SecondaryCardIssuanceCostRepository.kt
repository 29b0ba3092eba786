/*
 * Fetches the secondary card issuance cost through a cold flow that calls the API on each
 * collection and emits one response.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SecondaryCardIssuanceCostRepository(private val api: DigitalCardApi) {
    /**
     * The catch only rethrows, so an API failure ends the flow with that same exception at the
     * collector.
     */
    fun call() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        val result: Flow<RequestSecondaryCardCostResponse> = flow {
            val response = api.getSecondaryCardIssuanceCost()
            emit(response)
        }
    }

}
