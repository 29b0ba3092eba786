/*
 * Sends one payment of amount against contractId and reports the outcome. status moves to LOADING,
 * then to CALL_SUCCESS with the response stored in payResult, or to CALL_FAILURE when the response
 * is null.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayMicroLoanResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for pay micro loan API call.
 */
class PayMicroLoanRepository(private val api: LoanApi) {

    val payResult = MutableLiveData<PayMicroLoanResponse>()
    val status = MutableLiveData<Int>()

    fun submitPayment(contractId: Long, amount: Double) {
        // Each call builds its own scope that the repository neither keeps nor cancels, so
        // repeated calls run side by side and the last to finish sets the final values.
        val coroutineScope = CoroutineScope(RequestHelper.createRequestContext(status))
        coroutineScope.launch {
            status.value = RequestStatus.LOADING.get()
            val json = JSONObject()
            json.put("contractId", contractId)
            json.put("amount", amount)
            val payRequestParams = RequestHelper.createRequestBody(json)
            val response = api.payMicroLoan(payRequestParams)
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                payResult.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
