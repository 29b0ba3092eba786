/*
 * Submits an OTP code for a report and publishes the outcome: status goes LOADING, then
 * CALL_SUCCESS or CALL_FAILURE, and result receives the response only on success.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyIranianOtpCodeRepository(
    private val api: ValidationInquiryApi
) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun verifyIranianOtp(reportId: String, code: String) {

        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.setValue(RequestStatus.LOADING.get())

            // The JSON object carries reportId and code and is turned into a request body before
            // the call.
            val body = JSONObject()
            body.put("reportId", reportId)
            body.put("code", code)

            val verifyOtpResponse = api.verifyIranianOtp(RequestHelper.jsonToRequestBody(body))

            if (verifyOtpResponse != null) {

                status.setValue(RequestStatus.CALL_SUCCESS.get())
                result.setValue(verifyOtpResponse)

            } else {
                // Result is not cleared here, so observers keep the last successful response.
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
