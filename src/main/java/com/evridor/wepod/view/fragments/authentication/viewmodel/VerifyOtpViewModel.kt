/*
 * Passes OTP verification requests to VerifyOtpRepository and exposes its response and status
 * LiveData as verifyResult and verifyStatus, which are read from the repository on each access;
 * clearState calls the repository's reset.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.VerifyOtpRepository

class VerifyOtpViewModel(private val repository: VerifyOtpRepository) : ViewModel() {

    fun clearState() {
        repository.reset()
    }

    fun verifyOtp(mobileNumber: String, keyId: String, otpCode: String, userType: Int, incoming: Int) {
        repository.verifyOtp(mobileNumber, keyId, otpCode, userType, incoming)
    }

    val verifyResult
        get() = repository.responseLiveData

    val verifyStatus
        get() = repository.statusLiveData
}
