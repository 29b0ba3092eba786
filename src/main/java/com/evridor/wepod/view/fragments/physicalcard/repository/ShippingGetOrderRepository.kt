/*
 * Loads the shipping Order from ShippingApi and publishes it in order, with request progress in
 * status. fetchOrder starts the call, and the two getters return the holders it writes to.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.network.api.ShippingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShippingGetOrderRepository(private val api: ShippingApi) {

    private var status = MutableLiveData<Int>()
    private var order = MutableLiveData<Order>()

    fun fetchOrder() {
        val context = RequestHelper.requestContext(status)
        // A new scope per call means two fetchOrder calls both hit the API, and the later finisher
        // wins.
        CoroutineScope(context).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.getOrder()
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // Order is set after CALL_SUCCESS, so status observers see success a moment before
                // the new order.
                order.value = response
            } else {
                // On a null response the order keeps its last value.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getOrder(): MutableLiveData<Order> {
        return order
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
