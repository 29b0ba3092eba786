/*
 * Pays a contract's invoices of a given category. It builds a JSON body from the two ids, posts it
 * through LoanApi, and exposes the outcome as a RequestStatus code in requestStatus and the
 * response in payInvoiceResult.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayInvoiceByContractNoRepository(private val api: LoanApi) {
    val payInvoiceResult = MutableLiveData<PayInvoiceByContractNoResponse>()
    val requestStatus = MutableLiveData<Int>()

    fun payInvoiceByContractNo(contractId: Int, invoiceCategoryType: Int) {
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            // For contractId 12 and invoiceCategoryType 3 the body is
            // {"contractId":12,"invoiceCategoryType":3}, with both values sent as JSON numbers.
            val json = JSONObject().apply {
                put("contractId", contractId)
                put("invoiceCategoryType", invoiceCategoryType)
            }
            val body = RequestHelper.toRequestBody(json)
            api.payInvoiceByContractNo(body)?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                payInvoiceResult.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
