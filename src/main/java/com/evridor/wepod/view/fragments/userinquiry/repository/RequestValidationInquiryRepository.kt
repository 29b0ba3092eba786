/*
 * Sends a validation inquiry request with an empty JSON object as its body and publishes the
 * returned model through response, while status tracks LOADING, CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestValidationInquiryRepository(private val api: ValidationInquiryApi) {

    val response = MutableLiveData<RequestValidationInquiryModel>()
    val status = MutableLiveData<Int>()

    fun call() {
        // LOADING is posted from the caller's thread before the coroutine starts and again inside
        // it; postValue keeps only the latest pending value, so observers may see it just once.
        status.postValue(RequestStatus.LOADING.get())

        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()

            val body = RequestHelper.createRequestBody(jsonObject)

            api.requestValidationInquiry(body)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
