/*
 * Asks its repository for the remaining time of the Iranian OTP tied to a report and exposes the
 * response and an Int status through the repository's own MutableLiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.view.fragments.userinquiry.repository.IranianOtpRemainingTimeRepository

class IranianOtpRemainingTimeViewModel(
    application: Application,
    private val timeRepository: IranianOtpRemainingTimeRepository
) : AndroidViewModel(application) {

    /**
     * reportId is a non-null String, and the return value is whatever the repository's call
     * returns.
     */
    fun requestRemainingTime(reportId: String) =
        timeRepository.call(reportId)

    fun getRemainingTime(): MutableLiveData<IranianOtpRemainingTimeResponse> =
        timeRepository.response

    fun getRemainingTimeStatus(): MutableLiveData<Int> =
        timeRepository.status
}
