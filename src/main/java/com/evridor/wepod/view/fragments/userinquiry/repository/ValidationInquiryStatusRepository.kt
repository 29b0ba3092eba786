/*
 * Loads the current status of a validation inquiry from ValidationInquiryApi and publishes it,
 * along with a request-status code, through two LiveData fields. The flow is the same as in the
 * detail repository, with clear() added to drop the stored status.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationInquiryStatusRepository(private val api: ValidationInquiryApi) {

    private var inquiryStatus: MutableLiveData<ValidationInquiryStatusModel> = MutableLiveData()
    private var requestStatus: MutableLiveData<Int> = MutableLiveData()

    fun call() {
        requestStatus.value = RequestStatus.LOADING.get()
        CoroutineScope(
            RequestHelper.exceptionHandler(requestStatus)
        ).launch {

            // LOADING is written a second time here, after the coroutine starts, on top of the
            // write made in call() before launch.
            requestStatus.value = RequestStatus.LOADING.get()

            val call = api.getValidationInquiryStatus()
            if (call != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                inquiryStatus.value = call
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getInquiryStatus() = inquiryStatus
    fun getRequestStatus() = requestStatus

    fun clear(){
        // The direct set below clears the value at once. This queued post runs later on the main
        // thread and delivers null to observers a second time.
        inquiryStatus.postValue(null)
        inquiryStatus.value = null
    }
}
