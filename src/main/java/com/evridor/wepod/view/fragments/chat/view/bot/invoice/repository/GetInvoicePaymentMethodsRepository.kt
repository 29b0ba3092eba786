/*
 * Fetches the payment methods for one invoice from the wallet API on a coroutine. status moves to
 * LOADING and then to CALL_SUCCESS or CALL_FAILURE, and paymentMethods gets the list only on
 * success; reset clears both fields.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetInvoicePaymentMethodsRepository(private val api: WalletApi) {

    val paymentMethods = MutableLiveData<ArrayList<*>?>()
    val status = MutableLiveData<Int?>()

    /**
     * Must run on the main thread because it uses setValue. The later postValue of null replaces
     * any value still queued by an earlier load, so that value cannot land after the reset.
     */
    fun reset() {
        status.value = null
        status.postValue(status.value)
        paymentMethods.value = null
        paymentMethods.postValue(paymentMethods.value)
    }

    fun loadPaymentMethods(invoiceId: Long) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val methods = api.getInvoicePaymentMethods(invoiceId)

            if (methods != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                paymentMethods.postValue(methods)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
