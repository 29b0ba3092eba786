/*
 * Sends a micro loan payment for one contract and reports the outcome through two LiveData: a
 * status code and, on success, the server's response.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayMicroLoanResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayMicroLoanRepository(private val api: LoanApi) {
    private val _result = MutableLiveData<PayMicroLoanResponse>()
    val result get() = _result

    private val _status = MutableLiveData<Int>()
    val status get() = _status

    fun payMicroLoan(contractId: Int, amount: Double) {
        // Each call launches in a new scope, so several payments can run at once and their
        // statuses and results may arrive in any order.
        CoroutineScope(RequestHelper.scopeContext(_status)).launch {
            _status.postValue(RequestStatus.LOADING.get())
            val data = JSONObject().apply {
                put("contractId", contractId)
                put("amount", amount)
            }
            val response = api.payMicroLoan(RequestHelper.toRequestBody(data))
            // A null response counts as failure, and result keeps whatever it last held.
            if (response != null) {
                _status.postValue(RequestStatus.CALL_SUCCESS.get())
                _result.postValue(response)
            } else {
                _status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
