/*
 * Submits a partial payment for a contract by posting contractId and amount as a JSON body to
 * partialPayment. The repayment response model is exposed through result. Callers observe status,
 * which moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class PartialPaymentRepository(private val api: LoanApi) {

    val result = MutableLiveData<PoshtvanehRepaymentResponseModel>()
    val status = MutableLiveData<Int>()

    fun requestPartialPayment(contractId: Long, amount: Double) {
        // LiveData.value may only be set on the main thread, so the context returned by
        // RequestHelper.getContext must dispatch there.
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val data = JSONObject()
            data.put("contractId", contractId)
            // Unlike the invoice lookups, this keeps the fraction of the amount, because the
            // amount goes into the JSON body as a Double.
            data.put("amount", amount)
            val requestBodyData: RequestBody = RequestHelper.toRequestBody(data)


            val requestCall = api.partialPayment(requestBodyData)
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
