/*
 * Fetches the shipping order from ShippingApi as a cold flow. Each time the flow is collected, it
 * waits two seconds and then emits one getOrder response.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShippingOrderRepository(private val api: ShippingApi) {

    private class DataSource(private val api: ShippingApi) {
        val result =
            flow { delay(2000L);emit(api.getOrder()) }
    }

    fun observeOrder() =
        DataSource(api)
            .result
            .catch { throw it }

}
