/*
 * Sends a delivery code for verification through DigitalCardApi and publishes the verify response.
 * verifyDeliveryCode wraps the code in a JSON object, converts it with RequestHelper.toRequestBody
 * and passes it to the API. Status and data are public properties that callers observe directly,
 * as there are no getters.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyDeliveryCodeRepository(private val api: DigitalCardApi) {

    /**
     * This is a public var. The launched block reads the property at each write, so a holder
     * swapped in during a request receives the later updates.
     */
    var status = MutableLiveData<Int>()
    var data = MutableLiveData<DigitalCardDeliveryCodeVerifyResponse>()

    private suspend fun mock() {
        status.value = RequestStatus.LOADING.get()
        delay(2000)
        status.value = RequestStatus.CALL_SUCCESS.get()
        data.value = DigitalCardDeliveryCodeVerifyResponse(120)
    }

    fun verifyDeliveryCode(otpCode: String) {
        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {
            status.value = RequestStatus.LOADING.get()
            // The body becomes {"deliveryCode": otpCode}, and the code is sent unchanged, with no
            // empty or length check here.
            val temp = JSONObject()
            temp.put("deliveryCode", otpCode)
            val body = RequestHelper.toRequestBody(temp)
            val response = api.verifyDeliveryCode(body)
            if (response != null) {
                // Status is set before data, so a status observer sees CALL_SUCCESS while data
                // still holds the previous response.
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = response
            } else {
                // A null response changes only status.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
