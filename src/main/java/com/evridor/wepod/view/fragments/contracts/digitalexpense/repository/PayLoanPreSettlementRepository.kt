/*
 * Sends one pre-settlement payment request per call and reports it through two LiveData fields.
 * statusResult goes to LOADING, then CALL_SUCCESS or CALL_FAILURE. modelResult changes only on
 * success and is posted after the status, so a status observer may run before the model arrives.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayLoanPreSettlementRepository(private val loanApi: LoanApi) {
    /**
     * Holds RequestStatus codes as the Int values returned by get(), not the enum itself.
     */
    val statusResult: MutableLiveData<Int> = MutableLiveData<Int>()
    val modelResult: MutableLiveData<PoshtvanehRepaymentResponseModel> =
        MutableLiveData<PoshtvanehRepaymentResponseModel>()

    fun requestPreSettlement(contractId: Long) {
        // Each call builds a fresh scope that is not stored, so overlapping calls run side by side
        // and none can be cancelled here.
        CoroutineScope(RequestHelper.coroutineContextFor(statusResult)).launch {
            statusResult.postValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            json.put("contractId", contractId)
            val response = loanApi.payLoanPreSettlement(RequestHelper.toRequestBody(json))
            if (response != null) {
                statusResult.postValue(RequestStatus.CALL_SUCCESS.get())
                modelResult.postValue(response)
            }else{
                statusResult.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }

    }
}
