package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for confirming user validation agreements.
 *
 * Provides a method to confirm a validation inquiry agreement.
 *
 * Uses [androidx.lifecycle.LiveData] to emit [RequestStatus] for UI state management.
 */
class ConfirmAgreementRepository
constructor(private val api: AgreementApi) {

    /**
     * Confirms a user validation agreement asynchronously.
     *
     * @param id the unique identifier of the validation inquiry agreement.
     */
    fun confirmAgreement(id: Long) {
        // A new scope is built per call and not kept, so nothing in this class can cancel a
        // confirmation already running.
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject =
                JSONObject().apply {
                    // The body carries only the agreement id, stored as a JSON number.
                    put("id", id)
                }
            val body = RequestHelper.createRequestBody(jsonObject)
            val apiResult = api.confirmValidationInquiryAgreement(body)

            // A null reply is the only failure checked here; result is not written on failure.
            if (apiResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(apiResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    // Only result is cleared; status keeps its last value.
    fun reset() {
        result.setValue(null)
        result.postValue(null)
    }

    /** LiveData holding the result of the confirmation agreement operation. */
    val result = MutableLiveData<Any>()

    /** LiveData tracking the status of the confirmation agreement request. */
    val status = MutableLiveData<Int>()
}
