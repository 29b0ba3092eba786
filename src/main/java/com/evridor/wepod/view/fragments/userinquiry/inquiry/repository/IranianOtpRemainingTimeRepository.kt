package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository for fetching remaining time of user validation OTP sent.
 *
 * Responsible for communicating with [ValidationInquiryApi] to get the OTP remaining time.
 *
 * Emits observable state using [androidx.lifecycle.LiveData].
 */
class IranianOtpRemainingTimeRepository
constructor(private val api: ValidationInquiryApi) {

    /**
     * Fetches the remaining OTP time for a given report.
     *
     * Updates [status] before making network call and sets appropriate status codes.
     *
     * @param reportId Unique identifier of the report requesting OTP remaining time.
     */
    fun fetchRemainingTime(reportId: String) {
        // LOADING is first set inside the coroutine, not before launching, so status is unchanged
        // until the coroutine runs.
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // API call
            val result = api.getIranianOtpRemainingTime(reportId)
            // A null response becomes CALL_FAILURE; remainingTime is only written on success.
            if (result != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                remainingTime.postValue(result)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /** LiveData holding the OTP remaining time response. */
    val remainingTime = MutableLiveData<IranianOtpRemainingTimeResponse>()

    /** LiveData tracking the status of the remaining time call. */
    val status = MutableLiveData<Int>()
}
