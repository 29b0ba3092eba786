/*
 * Wraps ValidationInquiryApi so a status lookup is observed through two LiveData holders: one for
 * the fetched model and one for an Int request state taken from RequestStatus.
 * fetchValidationStatus marks loading, runs the API call in a new coroutine, then records success
 * or failure, so callers watch the getters instead of using a return value.
 */
package com.evridor.wepod.view.fragments.userinquiry.home.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationInquiryStatusRepository(private val api: ValidationInquiryApi) {

    private var validationStatus = MutableLiveData<ValidationInquiryStatusModel?>()
    private var requestStatus = MutableLiveData<Int>()

    fun fetchValidationStatus(scopes: List<String>?) {
        requestStatus.value = RequestStatus.LOADING.get()
        // The handler is given requestStatus, so it works on the same holder that observers watch.
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val response = api.getValidationInquiryStatus(scopes)
            // A null response only changes the request state, so the model keeps whatever value it
            // held before.
            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                validationStatus.value = response
            } else requestStatus.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun clearValidationStatus() {
        validationStatus.postValue(null)
        validationStatus.value = null
    }

    fun getValidationStatus(): MutableLiveData<ValidationInquiryStatusModel?> = validationStatus
    fun getRequestStatus(): MutableLiveData<Int> = requestStatus
}
