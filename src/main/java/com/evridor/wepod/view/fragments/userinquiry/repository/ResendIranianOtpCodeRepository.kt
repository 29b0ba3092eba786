/*
 * Asks the API to resend an Iranian OTP for a report id, wrapping the id in a JSON body, and
 * publishes the raw result and the request status through LiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ResendIranianOtpCodeRepository(private val api: ValidationInquiryApi) {

    /**
     * Typed Any, so whatever non-null object the API returns is forwarded to observers unchanged.
     */
    val response = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun call(reportId: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()
            // The body sent is a single-field object such as {"reportId": "<id>"}.
            jsonObject.put("reportId", reportId)

            val body = RequestHelper.createRequestBody(jsonObject)

            api.resendIranianOtp(body)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
