/*
 * Requests a validation report link for a given url and exposes the outcome through two LiveData
 * holders: a status code that goes to loading and then to success or failure, and the response
 * model on success. Callers observe both holders and start the request with call(), which runs it
 * in a new coroutine scope.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetValidationReportLinkRepository
constructor(private val api: ValidationInquiryApi) {

    // Gets a value only when the api returns a non-null model, so a failed call leaves the
    // previous result in place.
    val validationReportLinkResult = MutableLiveData<ValidationReportLinkResponseModel>()
    val validationReportLinkStatus = MutableLiveData<Int>()

    fun call(url: String?) {
        CoroutineScope(RequestHelper.requestContext(validationReportLinkStatus)).launch {
            validationReportLinkStatus.postValue(RequestStatus.LOADING.get())
            val response = api.getValidationReportLink(url)
            if (response != null) { /** when response not empty */
                validationReportLinkStatus.postValue(RequestStatus.CALL_SUCCESS.get()) /** Successful */
                validationReportLinkResult.postValue(response)
            } else { /** when response is empty */
                validationReportLinkStatus.postValue(RequestStatus.CALL_FAILURE.get()) /** Failure */
            }
        }
    }
}
