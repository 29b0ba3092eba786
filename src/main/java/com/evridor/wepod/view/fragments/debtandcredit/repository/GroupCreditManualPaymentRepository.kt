/*
 * Confirms one manual payment by id and publishes the response through paymentResult, while
 * requestStatus tracks LOADING and then CALL_SUCCESS or CALL_FAILURE. Every call starts a separate
 * coroutine scope, so calling twice sends two confirmations.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ManualPaymentResponseModel
import com.evridor.wepod.network.api.UserCreditApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupCreditManualPaymentRepository(private val api: UserCreditApi) {

    val requestStatus = MutableLiveData<Int>()
    val paymentResult = MutableLiveData<ManualPaymentResponseModel>()

    fun call(paymentId: Long) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            // Success is flagged before paymentResult changes; on a null response paymentResult
            // keeps its last value.
            api.confirmManualPayment(paymentId.toString())?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                paymentResult.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
