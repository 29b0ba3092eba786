/*
 * Sends a one-time code to be checked, and publishes the outcome through status and response.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhysicalCardVerifyOtpCodeRepository(private val api: DigitalCardApi) {

    var status = MutableLiveData<Int>()
    var response = MutableLiveData<DigitalCardVerifyOtpCodeResponse>()

    /**
     * Each call builds a new scope that is not kept, so nothing here can cancel it. Two calls in
     * flight both write to the same status and response.
     */
    fun call(otpCode: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.setValue(RequestStatus.LOADING.get())
            val data = RequestHelper.createRequestBody(JSONObject().apply {
                put("otpCode", otpCode)
            })
            val result: DigitalCardVerifyOtpCodeResponse? =
                api.verifyPhysicalCardOtpCode(data)
            if (result != null) {
                // Status is set before response, and setValue notifies observers at once, so a
                // status observer that reads response still sees the previous value.
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(result)
            } else {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
