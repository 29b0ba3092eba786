/*
 * Fetches the last shipping order's tracking id as a cold flow that emits once per collection and
 * rethrows errors to the collector.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LastOrderTrackingIdRepository(private val api: ShippingApi) {
    fun call(): Flow<PhysicalCardTrackingIdResponse> = DataSource(api)
        .result
        .catch { throw it }

    private class DataSource(private val api: ShippingApi) {
        val result = flow {
            // Each collection waits 500 ms before the request starts, so the response can never
            // arrive sooner than that.
            delay(500)
            val response = api.getLastOrderTrackingId()
            emit(response)
        }
    }
}
