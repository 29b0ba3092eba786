/*
 * Fetches the last order's tracking id as a cold flow that emits one response per collection. call
 * builds that flow fresh through a private DataSource.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LastOrderTrackingIdRepository(private val api: ShippingApi) {

        fun call(): Flow<PhysicalCardTrackingIdResponse> =
                        DataSource(api).result.catch { e -> throw e }

        private class DataSource(
                private val api: ShippingApi
        ) {

                val result: Flow<PhysicalCardTrackingIdResponse> =
                        flow {
                                // Every collection waits 500 ms before the request, so the
                                // collector gets the result no sooner than half a second after it
                                // starts.
                                delay(500)
                                val result = api.getLastOrderTrackingId()
                                emit(result)
                        }
        }
}
