/*
 * Loads the inquiry payment information and publishes it in paymentInformation, tracking the
 * request in status.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InquiryPaymentInformationRepository(private val api: ValidationInquiryApi) {

    val paymentInformation = MutableLiveData<InquiryPaymentInformationModel?>()
    val status = MutableLiveData<Int>()

    fun fetchPaymentInformation() {
        // LOADING is set before the coroutine starts so observers see it at once, and it is set
        // again inside the coroutine.
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(
            RequestHelper.requestContext(status)
        ).launch {
            status.value = RequestStatus.LOADING.get()
            // On a null response only status changes to CALL_FAILURE; paymentInformation keeps
            // whatever it held before.
            api.getInquiryPaymentInformation()?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                paymentInformation.value = it
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
