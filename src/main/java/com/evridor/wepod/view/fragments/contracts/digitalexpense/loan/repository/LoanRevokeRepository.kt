/*
 * Sends a revoke request for one invoice and reports on it through two LiveData objects. status
 * goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and result receives the returned
 * LoanModel only on success. Each call launches its own coroutine, so overlapping calls run
 * independently.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoanRevokeRepository(private val api: LoanApi) {

    var result = MutableLiveData<LoanModel>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun call(invoiceId: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            val params = JSONObject()
            // The invoice id is sent in a JSON body under the key subjectInvoiceId, built through
            // RequestHelper.createBody.
            params.put("subjectInvoiceId", invoiceId)

            val response = api.getRevokeLoan(RequestHelper.createBody(params))

            if (response == null) {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            } else {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            }
        }
    }
}
