/*
 * Fetches bill payment methods in a coroutine and reports through two LiveData fields: status goes
 * to loading and then to success or failure, and paymentMethods receives the list only on success.
 */
package com.evridor.wepod.view.fragments.bill.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.BillPaymentMethodResponse
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BillPaymentMethodsRepository(private val api: BillApi) {
    val paymentMethods = MutableLiveData<ArrayList<BillPaymentMethodResponse>>()
    val status = MutableLiveData<Int>()

    /**
     * get billPaymentMethods from api
     */
    fun fetchPaymentMethods() {
        // With only the exception handler in its context, the scope runs on the default
        // dispatcher, which is why every value is posted rather than set; thrown exceptions go to
        // the handler built around status.
        val scope = CoroutineScope(RequestHelper.exceptionHandler(status))
        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            val billResult = api.getBillPaymentMethods()
            if (billResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                paymentMethods.postValue(billResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
