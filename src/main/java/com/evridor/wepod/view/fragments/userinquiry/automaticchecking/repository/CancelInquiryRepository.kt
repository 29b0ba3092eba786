/*
 * Cancels an inquiry through the API inside a coroutine and publishes the request status and the
 * returned result as LiveData for observers.
 */
package com.evridor.wepod.view.fragments.userinquiry.automaticchecking.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CancelInquiryRepository(private val api: ValidationInquiryApi) {

    var resultLiveData = MutableLiveData<Any?>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun cancelInquiry() {
        // Each call creates a new scope whose context RequestHelper builds from statusLiveData.
        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            val result = api.cancelInquiry()

            // A null response counts as failure; resultLiveData then keeps its previous value.
            if (result != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                // Status is set before the result, so status observers see success before
                // resultLiveData changes.
                resultLiveData.value = result
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
