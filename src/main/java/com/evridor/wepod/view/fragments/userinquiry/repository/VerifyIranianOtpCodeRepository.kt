/*
 * Submits an OTP code for a report ID to ValidationInquiryApi.verifyIranianOtp as a JSON body. It
 * publishes the untyped result and the request's progress as LiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class VerifyIranianOtpCodeRepository(private val api: ValidationInquiryApi) {

    /**
     * Typed Any, so observers must cast or check the result themselves. Nothing in this repository
     * gives it a shape.
     */
    private var verifyResult: MutableLiveData<Any> = MutableLiveData()
    private var requestStatus: MutableLiveData<Int> = MutableLiveData()

    fun call(reportId: String, code: String) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            // The body is a JSON object with the keys reportId and code, turned into an OkHttp
            // RequestBody by RequestHelper.createRequestBody. The request is sent only after the
            // body is built.
            val body: RequestBody = JSONObject().apply {
                put("reportId", reportId)
                put("code", code)
            }.let { RequestHelper.createRequestBody(it) }

            val call = api.verifyIranianOtp(body)
            if (call != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                verifyResult.value = call
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getVerifyResult() = verifyResult
    fun getRequestStatus() = requestStatus
}
