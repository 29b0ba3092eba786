/*
 * Requests an Iranian OTP remaining-time result for one report id in a new coroutine and publishes
 * it through LiveData: status goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and response
 * receives the result.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IranianOtpRemainingTimeRepository(private val api: ValidationInquiryApi) {

    val response = MutableLiveData<IranianOtpRemainingTimeResponse>()
    val status = MutableLiveData<Int>()

    fun call(reportId: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // The elvis branch runs only when the API returns null, because the let block ends in
            // postValue and so yields Unit, never null.
            api.getIranianOtpRemainingTime(reportId)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
