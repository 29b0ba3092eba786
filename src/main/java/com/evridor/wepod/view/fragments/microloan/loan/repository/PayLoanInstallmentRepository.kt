/*
 * Pays one loan installment by its id and publishes the server's result. payInstallment builds a
 * JSON body, sends it through loanApi in a coroutine tied to status, and then posts LOADING
 * followed by CALL_SUCCESS or CALL_FAILURE. payResult changes only when a non-null response
 * arrives. There is no guard, so repeated calls send repeated payment requests.
 */
package com.evridor.wepod.view.fragments.microloan.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class PayLoanInstallmentRepository(
    private val loanApi: LoanApi
) {
    var payResult = MutableLiveData<PayInstallmentResponseModel>()
    var status = MutableLiveData<Int>()

    fun payInstallment(installmentId: Long) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonString = JSONObject()
            // The id is a Long and goes into the body as installmentId.
            jsonString.put("installmentId", installmentId)

            val requestBody: RequestBody =
                RequestHelper.convertJsonObjectToRequestBody(jsonString)

            val remoteResult = loanApi.payInstallment(requestBody)

            // status is posted before payResult, so observers see success before the result value
            // arrives.
            if (remoteResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())

                payResult.postValue(remoteResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
