/*
 * Asks DigitalCardApi to reset the digital card PIN and reports progress and the returned body
 * through the status and data LiveData holders. resetPin starts the request, and getStatus and
 * getData hand out those same holders. Because LiveData gives a new observer only its latest
 * value, an observer added after resetPin may miss LOADING.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class ResetDigitalCardPinRepository(private val api: DigitalCardApi) {

    private var status = MutableLiveData<Int>()
    private var data = MutableLiveData<Any>()

    private suspend fun mock() {
        status.value = RequestStatus.LOADING.get()
        delay(1000)
        val r = Random.nextBoolean()
        if (r) {
            status.value = RequestStatus.CALL_SUCCESS.get()
            data.value = Any()
        } else {
            status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun resetPin() {
        // A new context and scope are made on every call, so repeated resetPin calls each send
        // their own request.
        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.resetDigitalCardPin()
            if (response != null) {
                // Status is published first, so reading data from a status observer at this point
                // returns the old value.
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = response
            } else {
                // Data is not touched on a null response and keeps any earlier result.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

    /**
     * The mutable holder itself is returned, so callers can also write to it.
     */
    fun getData(): MutableLiveData<Any> {
        return data
    }
}
