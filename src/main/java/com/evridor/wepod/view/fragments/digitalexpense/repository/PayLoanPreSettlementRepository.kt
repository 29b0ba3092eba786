/*
 * Pays off a loan early for one contract by posting {"contractId": id} to the pre-settlement
 * endpoint. When a response comes back, requestStatus is marked CALL_SUCCESS and the response is
 * stored in preSettlementResult.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayLoanPreSettlementRepository(private val api: LoanApi) {
    val preSettlementResult = MutableLiveData<PoshtvanehRepaymentResponseModel>()
    val requestStatus = MutableLiveData<Int>()

    fun payLoanPreSettlement(contractId: Int) {
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            // Each call launches a new coroutine in a fresh scope. Calling again while a request
            // is in flight sends a second request rather than reusing the first, and both write to
            // the same LiveData fields.
            requestStatus.value = RequestStatus.LOADING.get()
            val json = JSONObject().apply { put("contractId", contractId) }
            val body = RequestHelper.toRequestBody(json)
            api.payLoanPreSettlement(body)?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                preSettlementResult.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
