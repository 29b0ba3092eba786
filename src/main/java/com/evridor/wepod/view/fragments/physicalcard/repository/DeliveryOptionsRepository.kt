/*
 * Fetches delivery options for an id through the shipping API and publishes them as a list in
 * result, while status tracks LOADING and then the outcome.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ShippingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeliveryOptionsRepository(private val api: ShippingApi) {

    var result: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var status: MutableLiveData<Int> = MutableLiveData()

    fun call(id: Long) {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getDeliveryOptions(id)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                // The response is copied into a new ArrayList to fit result's type; a null
                // response leaves result untouched.
                result.postValue(ArrayList(response))
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
