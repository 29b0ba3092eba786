package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeliveryOptionsRepository(private val api: ShippingApi) {

    // Upstream errors are passed on to the collector unchanged
    fun call(id: Long) = DataSource(api, id).result.catch { throw it }

    private class DataSource(private val api: ShippingApi, id: Long) {
        /**
         * Each collection restarts the delay and the request, and cancelling during the delay
         * means the request is never sent.
         */
        val result = flow {
            // Waits two seconds before requesting the options
            delay(2000)
            emit(api.getDeliveryOptions(id))
        }
    }
}
