/*
 * Submits a secondary card request with a reason and reports it through status and response. The
 * same LiveData fields can also be driven by mock, which picks a random outcome after a delay
 * without calling the API.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestSecondaryCardRepository(private val api: DigitalCardApi) {

    val status = MutableLiveData<Int>()
    val response = MutableLiveData<Any>()

    fun call(requestReason: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.setValue(RequestStatus.LOADING.get())
            val data = RequestHelper.createRequestBody(JSONObject().apply {
                // The JSON key is requestCause, although the parameter is named requestReason.
                put("requestCause", requestReason)
            })
            val result: Any? = api.requestSecondaryCard(data)
            if (result != null) {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(result)
            } else {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    // Simulates the request: waits, then reports a random success or failure
    suspend fun mock() {
        // mock is a suspend function, so it runs in the caller's context, and setValue requires
        // that context to be on the main thread. It never sets LOADING.
        delay(2000)
        // nextBoolean sends about half of the calls to each branch. On success, a new empty Any
        // becomes the response.
        if (Random.nextBoolean())
            this.apply {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(Any())
            }
        else
            status.setValue(RequestStatus.CALL_FAILURE.get())
    }


}
