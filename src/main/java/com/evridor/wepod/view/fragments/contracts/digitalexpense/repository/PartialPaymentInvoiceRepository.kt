/*
 * Fetches a partial-installment invoice for a contract through getPartialPayInstallmentInvoice. It
 * sets status to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and places a non-null response
 * in result.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PartialPaymentInvoiceRepository(private val api: LoanApi) {

    val result = MutableLiveData<PartialPaymentInvoiceResponse>()
    val status = MutableLiveData<Int>()

    fun requestPartialPaymentInvoice(contractId: Long, amount: Double) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            // The amount is truncated toward zero, so 99.9 is sent as 99.
            val requestCall = api.getPartialPayInstallmentInvoice(contractId, amount.toLong())
            if (requestCall == null)
                status.value = RequestStatus.CALL_FAILURE.get()
            else {
                // Status is set before result, so an observer that reacts to CALL_SUCCESS may run
                // before result holds the new response.
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = requestCall
            }
        }
    }
}
