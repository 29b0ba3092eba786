/*
 * Forwards OTP resend requests for a report to ResendIranianOtpCodeRepository and exposes its
 * result and status LiveData, which move LOADING then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.ResendIranianOtpCodeRepository

class ResendIranianOtpCodeViewModel(
    application: Application,
    private val repository: ResendIranianOtpCodeRepository
) : AndroidViewModel(application) {

    fun getResult() = repository.result
    fun getStatus() = repository.status

    fun resendIranianOtp(reportId: String) {
        repository.resendIranianOtp(reportId)
    }
}
