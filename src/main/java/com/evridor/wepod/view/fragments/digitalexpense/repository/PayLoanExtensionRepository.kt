/*
 * Requests a loan extension payment for one contract. It sends {"contractId": id} as the request
 * body and publishes LOADING, then CALL_SUCCESS or CALL_FAILURE, in requestStatus, with the
 * response stored in extensionResult.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayLoanExtensionRepository(private val api: LoanApi) {
    val extensionResult = MutableLiveData<PayLoanExtensionResponse>()
    val requestStatus = MutableLiveData<Int>()

    fun payLoanExtension(contractId: Int) {
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val json = JSONObject().apply { put("contractId", contractId) }
            val body = RequestHelper.toRequestBody(json)
            api.payLoanExtension(body)?.let {
                // The status changes to success before extensionResult is set. An observer
                // reacting to the status alone therefore still reads the previous response at that
                // moment.
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                extensionResult.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
