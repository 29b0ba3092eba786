/*
 * Sends an entered OTP code to the repository for verification, and hands observers the
 * repository's own response and status LiveData, which receive the result of each check.
 */
package com.evridor.wepod.view.fragments.digitalcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.digitalcard.repository.DigitalCardVerifyOtpCodeRepository

class DigitalCardVerifyOtpCodeViewModel(
    application: Application,
    private val repository: DigitalCardVerifyOtpCodeRepository
) : AndroidViewModel(application) {

    fun verifyOtp(otpCode: String) {
        repository.verifyOtpCode(otpCode)
    }

    fun getResponse() = repository.responseLiveData

    fun getStatus() = repository.statusLiveData
}
