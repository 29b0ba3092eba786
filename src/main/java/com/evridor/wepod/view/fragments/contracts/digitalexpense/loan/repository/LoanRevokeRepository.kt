package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoanRevokeRepository(private val api: LoanApi) {

    var result = x_2<LoanModel>()
        private set
    var status = x_2<Int>()
        private set

    fun call(invoiceId: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {

            // LOADING is set before the request, so status moves LOADING first and then to
            // CALL_SUCCESS or CALL_FAILURE.
            status.n(RequestStatus.LOADING.get())

            val params = JSONObject()
            params.put("subjectInvoiceId", invoiceId)

            val response = api.getRevokeLoan(RequestHelper.createBody(params))

            // A null response only sets CALL_FAILURE; result is not touched, so observers keep the
            // last revoked loan.
            if (response == null) {
                status.n(RequestStatus.CALL_FAILURE.get())
            } else {
                status.n(RequestStatus.CALL_SUCCESS.get())
                result.n(response)
            }
        }
    }
}
