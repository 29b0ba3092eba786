/*
 * Forwards an OTP code and report id to VerifyIranianOtpCodeRepository for verification and
 * exposes its result and status; result changes only when verification returns a response.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.VerifyIranianOtpCodeRepository

class VerifyIranianOtpCodeViewModel(
    application: Application,
    private val repository: VerifyIranianOtpCodeRepository
) : AndroidViewModel(application) {

    fun verifyIranianOtp(reportId: String, code: String) {
        repository.verifyIranianOtp(reportId, code)
    }

    fun getResult() = repository.result
    fun getStatus() = repository.status
}
