/*
 * Completes card enrollment by sending a transaction id to the Shaparak API. Progress is exposed
 * in status and the returned enrollment result in response. A suspend mock replays the same status
 * sequence after a fixed delay, so the flow can be exercised without the server.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakCardEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CardEnrollmentRepository(private val api: ShaparakApi) {

    val response = MutableLiveData<ShaparakCardEnrollmentResponse>()
    val status = MutableLiveData<Int>()

    fun cardEnrollment(transactionId: String) {
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val jsonObject = JSONObject()
            jsonObject.put("transactionId", transactionId)
            val requestBody = RequestHelper.createRequestBody(jsonObject)
            // A null result is treated as failure. Exceptions are not handled here and are left to
            // the error context built around status.
            val cerResult = api.cardEnrollment(requestBody)
            if (cerResult != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = cerResult
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
    
    /**
     * Runs on the caller's coroutine. With false, only the failure status is set and response
     * keeps its earlier value.
     */
    suspend fun mock(isAddCardSuccess: Boolean) {
        status.value = RequestStatus.LOADING.get()
        delay(2000L)
        val response = ShaparakCardEnrollmentResponse(
            "کارت با موفقیت به هاب شاپرک اضافه شد"
        )
        if (isAddCardSuccess) {
            status.value = RequestStatus.CALL_SUCCESS.get()
            this.response.value = response
        } else status.value = RequestStatus.CALL_FAILURE.get()
    }
}
