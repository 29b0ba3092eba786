package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.ShippingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeliveryOptionsRepository(
    private val api: ShippingApi
) {


    fun deliveryOptions(id:Long) = DataSource(api,id).result
        // errors are passed on to the collector unchanged
        .catch { throw it }





    private class DataSource(
        private val api: ShippingApi,
        id:Long,
    ) {

        /**
         * Each collection repeats the wait and the request; cancelling during the delay skips the
         * request.
         */
        val result = flow {
            // waits two seconds before requesting the options
            delay(2000)
            emit(
                api.getDeliveryOptions(id)
            )
        }
    }
}
