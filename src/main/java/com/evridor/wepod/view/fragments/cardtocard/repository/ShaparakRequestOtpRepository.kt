/*
 * Requests a one-time password for a card transfer and reports the result through two LiveData
 * fields that a UI can observe. call builds a JSON body from the source card id, destination PAN
 * and amount, and sends it through ShaparakApi in a new coroutine. It sets LOADING first, then
 * either CALL_SUCCESS with the response or CALL_FAILURE. mock sets the same two fields without
 * calling the network.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShaparakRequestOtpRepository(private val api: ShaparakApi) {

    var responseLiveData = MutableLiveData<ShaparakRequestOtpResponse>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun call(sourceCardId: String, destinationPan: String, amount: Long) {
        // setValue only works on the main thread, so this code relies on the context from
        // contextFor running there.
        CoroutineScope(RequestHelper.contextFor(statusLiveData)).launch {
            statusLiveData.setValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            json.put("sourceCardId", sourceCardId)
            json.put("destinationPan", destinationPan)
            json.put("amount", amount)
            val response = api.requestOtp(RequestHelper.toRequestBody(json))
            // apply returns its receiver, which is not null here, so the elvis branch runs only
            // when the API returned null.
            response?.apply {
                // The status is set before the response, so a status observer sees success while
                // responseLiveData still holds the previous value.
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.setValue(this)
            } ?: statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
        }
    }

    // Simulates an OTP request with a fixed response after a short delay
    suspend fun mock(success: Boolean) {
        // This runs in the caller's coroutine and must be called on the main thread for setValue
        // to work. With success false, no response is posted.
        statusLiveData.setValue(RequestStatus.LOADING.get())
        delay(2000)
        val response = ShaparakRequestOtpResponse("12313313", 120)
        when {
            success -> {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.setValue(response)
            }
            else -> statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
