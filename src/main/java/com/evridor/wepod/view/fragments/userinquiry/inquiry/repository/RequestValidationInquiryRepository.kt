package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for requesting user validation inquiries.
 *
 * Provides a method to request a new validation inquiry via [ValidationInquiryApi].
 *
 * Emits results and status using [androidx.lifecycle.LiveData] for observation.
 */
class RequestValidationInquiryRepository
constructor(private val api: ValidationInquiryApi) {

    /**
     * Requests a validation inquiry asynchronously.
     *
     * Updates [status] to LOADING before request, and to CALL_SUCCESS/CALL_FAILURE after response.
     */
    fun requestValidationInquiry() {
        status.postValue(RequestStatus.LOADING.get())
        // Each call makes a fresh, unretained scope, so repeated calls each send their own inquiry
        // request.
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // An empty JSON object is sent; the request takes no fields from the caller.
            val jsonObject = JSONObject()
            val body = RequestHelper.createRequestBody(jsonObject)
            val apiResult = api.requestValidationInquiry(body)

            // A null reply becomes CALL_FAILURE and result is not written.
            if (apiResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(apiResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /** LiveData holding the result of the validation inquiry request. */
    val result = MutableLiveData<RequestValidationInquiryModel>()

    /** LiveData tracking the status of the inquiry request. */
    val status = MutableLiveData<Int>()
}
