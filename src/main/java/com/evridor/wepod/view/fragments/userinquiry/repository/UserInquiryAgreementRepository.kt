/*
 * Loads the validation inquiry agreement from the agreement API and publishes it through response,
 * while status reports LOADING, then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserInquiryAgreementRepository(private val api: AgreementApi) {

    val response = MutableLiveData<AgreementModel>()
    val status = MutableLiveData<Int>()

    fun call() {

        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // A null result from the API is the only path to CALL_FAILURE, and in that case
            // response keeps its previous value.
            api.getValidationInquiryAgreement()?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
