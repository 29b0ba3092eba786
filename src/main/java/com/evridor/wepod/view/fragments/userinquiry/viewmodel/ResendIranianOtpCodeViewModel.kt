/*
 * Asks its repository to resend the Iranian OTP code for a report and exposes the result and an
 * Int status through the repository's MutableLiveData.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.userinquiry.repository.ResendIranianOtpCodeRepository

class ResendIranianOtpCodeViewModel(
    application: Application,
    private val resendOtpRepository: ResendIranianOtpCodeRepository
) : AndroidViewModel(application) {

    fun resendOtpCode(reportId: String) =
        resendOtpRepository.call(reportId)

    /**
     * The result is typed Any, so observers get no model class and must check or cast the value
     * themselves.
     */
    fun getResendOtpResult(): MutableLiveData<Any> =
        resendOtpRepository.response

    fun getResendOtpStatus(): MutableLiveData<Int> =
        resendOtpRepository.status
}
