/*
 * Sends a request to revoke a loan for a given order id and publishes the returned loan. The call
 * runs in a coroutine on a context that RequestHelper builds from status. status moves to LOADING
 * and then to CALL_SUCCESS or CALL_FAILURE, and loan is set only on success.
 */
package com.evridor.wepod.view.fragments.microloan.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class MicroLoanRevokeRepository(
    private val loanApi: LoanApi
) {
    var loan = MutableLiveData<LoanModel>()
    var status = MutableLiveData<Int>()

    fun revokeLoan(orderId: Int) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonString = JSONObject()
            // The order id is sent under the key subjectInvoiceId as a one-field JSON body.
            jsonString.put("subjectInvoiceId", orderId)

            val requestBody: RequestBody = RequestHelper.convertJsonObjectToRequestBody(jsonString)

            val remoteLoan = loanApi.getRevokeLoan(requestBody)

            // A null reply counts as failure, and loan keeps its previous value.
            if (remoteLoan != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())

                loan.postValue(remoteLoan)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
