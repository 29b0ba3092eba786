/*
 * Sends a contract id and amount as a JSON body to the loan API's extendPayment call and publishes
 * the outcome through two LiveData fields. Each call to requestExtendPayment launches its own
 * coroutine. Callers observe status for LOADING, CALL_SUCCESS or CALL_FAILURE, and read result
 * after success.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class ExtendPaymentRepository(private val api: LoanApi) {

    val result = MutableLiveData<ExtendPaymentResponse>()
    val status = MutableLiveData<Int>()

    fun requestExtendPayment(contractId: Long, amount: Double) {
        // A new scope is created for every call and is not kept, so overlapping requests are not
        // cancelled. Whichever request finishes last leaves its values in status and result.
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val data = JSONObject()
            data.put("contractId", contractId)
            data.put("amount", amount)
            val requestBodyData: RequestBody = RequestHelper.toRequestBody(data)

            val requestCall = api.extendPayment(requestBodyData)
            // A null response changes only status, so result keeps any value stored by an earlier
            // call.
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
