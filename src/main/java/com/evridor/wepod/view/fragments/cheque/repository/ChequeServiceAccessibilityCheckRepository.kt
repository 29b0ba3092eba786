/*
 * Asks the cheque API whether the cheque service is accessible and publishes the outcome to
 * observers: statusLiveData moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and resultLiveData
 * receives the response only on success.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChequeServiceAccessibilityCheckRepository(private val chequeApi: ChequeApi) {


    val statusLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<Any?>()

    fun checkAccessibility() {
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            val serviceAccessibilityResult = chequeApi.chequeServiceAccessibility()
            // A null response counts as failure and leaves resultLiveData holding whatever an
            // earlier call stored.
            if (serviceAccessibilityResult != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = serviceAccessibilityResult
            } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
