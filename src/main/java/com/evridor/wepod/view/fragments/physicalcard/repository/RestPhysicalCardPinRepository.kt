/*
 * Resets the physical card PIN through DigitalCardApi and reports progress in requestStatus and
 * the server's reply in resetResult. call launches a coroutine that marks LOADING, awaits the API
 * and then posts success with the result or posts failure.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class RestPhysicalCardPinRepository(api: DigitalCardApi) {
    private val api: DigitalCardApi = api

    val requestStatus = MutableLiveData<Int>()
    val resetResult = MutableLiveData<Any>()

    // Simulates the reset request with a random outcome after a delay.
    private suspend fun mock() {
        requestStatus.value = RequestStatus.LOADING.get()

        delay(2000)

        // Success and failure each have equal odds after the 2000 ms wait.
        if (Random.nextBoolean()) {
            requestStatus.value = RequestStatus.CALL_SUCCESS.get()

            val resultFromServer = Object()

            resetResult.value = resultFromServer
        } else {
            requestStatus.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun call() {
        CoroutineScope(ApiRequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            // If this call throws, neither branch runs, and the outcome is left to the context
            // that ApiRequestHelper.contextFor builds from requestStatus.
            val response = api.resetPhysicalCardPin()

            if (response != null) {
                // The status is set before the result, so a status observer sees success before
                // resetResult changes.
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                resetResult.value = response
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
