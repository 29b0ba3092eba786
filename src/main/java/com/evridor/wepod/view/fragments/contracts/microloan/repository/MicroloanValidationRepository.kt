/*
 * Sends a validation request for one contract id on a coroutine and publishes the reply with a
 * request status through two LiveData fields; clear empties the reply but not the status.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.MicroloanValidationResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MicroloanValidationRepository(private val api: LoanApi) {
    private var validationResponse = MutableLiveData<MicroloanValidationResponse>()
    private var status = MutableLiveData<Int>()

    fun validateMicroloan(id: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // The body is a JSON object with one field, so id 7 is sent as {"contractId":7}.
            api.microLoanValidation(RequestHelper.createRequestBody(JSONObject().apply { put("contractId", id) }))
                .also {
                    // A null reply posts CALL_FAILURE and leaves the previous reply in place.
                    it?.also {
                        status.postValue(RequestStatus.CALL_SUCCESS.get())
                        validationResponse.postValue(it)
                    } ?: run {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                }
        }
    }

    fun clear() {
        // Posts null from any thread and leaves the status at its last code, such as CALL_SUCCESS.
        validationResponse.postValue(null)
    }

    fun getValidationResponse(): MutableLiveData<MicroloanValidationResponse> =
        validationResponse

    fun getStatus(): MutableLiveData<Int> = status
}
