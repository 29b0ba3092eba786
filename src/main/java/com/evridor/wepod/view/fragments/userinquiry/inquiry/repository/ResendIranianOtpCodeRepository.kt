/*
 * Asks the API to resend an OTP for a report and publishes the outcome through two LiveData
 * fields: status goes LOADING, then CALL_SUCCESS or CALL_FAILURE, and result gets the response
 * only on success.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ResendIranianOtpCodeRepository(
    private val api: ValidationInquiryApi
) {

    val result = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun resendIranianOtp(reportId: String) {

        // Each call launches in a new scope, so overlapping calls both run and the last one to
        // finish writes the shared fields.
        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.setValue(RequestStatus.LOADING.get())

            val body = JSONObject()
            body.put("reportId", reportId)

            val resendIranianOtpResponse = api.resendIranianOtp(RequestHelper.jsonToRequestBody(body))

            if (resendIranianOtpResponse != null) {

                status.setValue(RequestStatus.CALL_SUCCESS.get())
                result.setValue(resendIranianOtpResponse)

            } else {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
