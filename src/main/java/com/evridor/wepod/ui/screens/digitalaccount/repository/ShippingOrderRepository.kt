/*
 * Fetches the shipping order through ShippingApi as a cold flow that waits two seconds before the
 * call and then emits its single response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShippingOrderRepository(private val api: ShippingApi) {

    private class DataSource(private val api: ShippingApi) {
        val orderFlow = flow {
            delay(2000)
            val response = api.getOrder()
            emit(response)
        }
    }

    /**
     * Each call creates a fresh DataSource, so every collection repeats both the delay and the
     * request.
     */
    fun fetchOrder() = DataSource(api = api).orderFlow.catch { throw it }
}
