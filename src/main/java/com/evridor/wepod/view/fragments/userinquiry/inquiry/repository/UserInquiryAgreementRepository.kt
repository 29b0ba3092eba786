/*
 * Loads the validation inquiry agreement and publishes it: status goes LOADING, then CALL_SUCCESS
 * or CALL_FAILURE, and result is set only when a response arrives.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserInquiryAgreementRepository(
    private val api: AgreementApi
) {

    /**
     * Typed as AgreementModel, unlike the Any results of the OTP repositories.
     */
    val result: MutableLiveData<AgreementModel> = MutableLiveData()
    val status: MutableLiveData<Int> = MutableLiveData()

    fun fetchAgreement() {

        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.setValue(RequestStatus.LOADING.get())

            val agreementResponse = api.getValidationInquiryAgreement()

            if (agreementResponse != null) {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                // Set after the success status; on failure result keeps its previous value, which
                // may still be null.
                result.setValue(agreementResponse)
            } else {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
