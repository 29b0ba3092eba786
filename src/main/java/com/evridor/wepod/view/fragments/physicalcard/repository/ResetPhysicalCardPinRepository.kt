/*
 * Requests a physical card PIN reset through DigitalCardApi and exposes the result as an integer
 * status plus the response object. resetPin launches the call and writes to both holders.
 * getStatus and getData return those holders directly.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResetPhysicalCardPinRepository(private val api: DigitalCardApi) {

    private var status = MutableLiveData<Int>()
    private var data = MutableLiveData<Any>()

    private suspend fun mock() {
        status.value = RequestStatus.LOADING.get()
        delay(1000)
            status.value = RequestStatus.CALL_SUCCESS.get()
            data.value = Any()

    }


    fun resetPin() {
        // Every call gets a fresh context built from status and its own scope. Concurrent resets
        // are therefore not merged.
        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.resetPhysicalCardPin()
            if (response != null) {
                // Success is signalled before data is filled in.
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = response
            } else {
                // Only status changes here, and data stays as it was.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

    /**
     * Returns the live holder, not a copy.
     */
    fun getData(): MutableLiveData<Any> {
        return data
    }
}
