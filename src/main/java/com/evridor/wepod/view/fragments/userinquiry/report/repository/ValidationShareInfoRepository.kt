/*
 * Validates sharing with a list of mobile numbers and passes the list to the api as it is, unlike
 * the JSON body that ShareValidationRepository builds. It reports loading, success or failure and
 * the response through LiveData. clearResult() empties the result holder.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ValidationShareResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationShareInfoRepository constructor(
    private val api: ValidationInquiryApi
) {
    val validationShareResult = MutableLiveData<ValidationShareResponse>()
    val validationShareStatus = MutableLiveData<Int>()

    fun call(mobileNumbers: ArrayList<String>) {

        CoroutineScope(RequestHelper.requestContext(validationShareStatus)).launch {
            validationShareStatus.postValue(RequestStatus.LOADING.get())
            val response = api.validateShare(mobileNumbers)

            if (response != null) { /** when response not empty */
                validationShareStatus.postValue(RequestStatus.CALL_SUCCESS.get()) /** Successful */
                validationShareResult.postValue(response)
            } else { /** when response is empty */
                validationShareStatus.postValue(RequestStatus.CALL_FAILURE.get()) /** Failure */
            }
        }
    }

    /**
     * Must run on the main thread, because setValue enforces that. Observers get null at once and
     * again when the posted null arrives, so they must accept null. A response posted later by a
     * running call replaces it.
     */
    fun clearResult() {
        validationShareResult.setValue(null)
        validationShareResult.postValue(null)
    }
}
