/*
 * Fetches the invoice for extending a contract's payment. It passes contractId and a whole-number
 * amount as call arguments rather than as a JSON body, reports progress through status and puts
 * the response in result.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetExtendPaymentInvoiceRepository(private val api: LoanApi) {

    val result = MutableLiveData<ExtendPaymentInvoiceResponse>()
    val status = MutableLiveData<Int>()

    fun requestExtendPaymentInvoice(contractId: Long, amount: Double) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            // toLong() drops the fraction rather than rounding it, so an amount of 1500.75 is sent
            // as 1500.
            val requestCall = api.getExtendPaymentInvoice(contractId, amount.toLong())
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
