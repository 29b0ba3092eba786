package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository for retrieving user validation payment information.
 *
 * This class communicates with [ValidationInquiryApi] to fetch payment details
 * related to the validation inquiry process. It encapsulates the network logic
 * and exposes LiveData for observing the request status and result.
 *
 */
class InquiryPaymentInformationRepository
constructor(private val api: ValidationInquiryApi) {

    /**
     * Fetches payment information for the validation inquiry.
     *
     */
    fun fetchPaymentInformation() {
        status.postValue(RequestStatus.LOADING.get())
        // Each call gets its own unretained scope, so overlapping calls are never cancelled and
        // each writes its own outcome.
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // The request takes no arguments.
            val apiResult = api.getInquiryPaymentInformation()
            // A null reply becomes CALL_FAILURE and paymentInfo is not written.
            if (apiResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                paymentInfo.postValue(apiResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /** LiveData holding the payment information result. */
    val paymentInfo = MutableLiveData<InquiryPaymentInformationModel>()

    /** LiveData tracking the status of the payment information request. */
    val status = MutableLiveData<Int>()
}
