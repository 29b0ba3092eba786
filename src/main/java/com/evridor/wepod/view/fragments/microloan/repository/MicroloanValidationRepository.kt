/*
 * Sends a validation request for a contract id as a JSON body and publishes the response through
 * LiveData, with a status integer tracking the call. clearResponse empties the response without
 * touching the status.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.response.MicroloanValidationResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class MicroloanValidationRepository(private val api: LoanApi) {

    private val validationResponse = MutableLiveData<MicroloanValidationResponse>()
    fun getValidationResponse() = validationResponse

    private val requestStatus = MutableLiveData<Int>()
    fun getRequestStatus() = requestStatus

    fun validateMicroloan(id: Int) {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {

            requestStatus.postValue(RequestStatus.LOADING.get())

            // For id 42 the body is {"contractId":42}, which RequestHelper.toRequestBody converts
            // before microLoanValidation sends it.
            val data = JSONObject().apply {
                put("contractId", id)
            }

            api.microLoanValidation(RequestHelper.toRequestBody(data))?.run {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                validationResponse.postValue(this)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun clearResponse() {
        // Using postValue rather than setValue lets this be called from any thread; the null
        // reaches observers on the main thread.
        validationResponse.postValue(null)
    }
}
