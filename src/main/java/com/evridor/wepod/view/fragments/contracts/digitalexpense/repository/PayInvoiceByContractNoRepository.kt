/*
 * Asks the loan API to pay an invoice chosen by contract id and invoice category, sending both as
 * a JSON body to payInvoiceByContractNo. The outcome arrives through status and result. Code
 * outside the class can read these fields but cannot replace them, so observers keep watching the
 * same LiveData instances.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class PayInvoiceByContractNoRepository(private val api: LoanApi) {
    var result = MutableLiveData<PayInvoiceByContractNoResponse>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun requestPayInvoiceByContractNo(contractId: Long, invoiceCategoryType: Int) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val data = JSONObject()
            data.put("contractId", contractId)
            // invoiceCategoryType is passed through as given, with no range check here.
            data.put("invoiceCategoryType", invoiceCategoryType)
            
            val requestBodyData: RequestBody = RequestHelper.toRequestBody(data)
            val requestCall = api.payInvoiceByContractNo(requestBodyData)
            // On a null response result is left untouched and keeps whatever an earlier call
            // stored.
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
