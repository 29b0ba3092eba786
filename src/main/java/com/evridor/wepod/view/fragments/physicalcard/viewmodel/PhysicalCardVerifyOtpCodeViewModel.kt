/*
 * Sends an entered OTP code to the repository for checking and exposes its response and status,
 * with a reset that drops earlier outcomes before the code is verified again.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.physicalcard.repository.PhysicalCardVerifyOtpCodeRepository

class PhysicalCardVerifyOtpCodeViewModel(
    application: Application,
    private val repository: PhysicalCardVerifyOtpCodeRepository,
) : AndroidViewModel(application) {

    fun getVerifyOtpResult() = repository.response

    fun getVerifyOtpError() = repository.status

    fun verifyOtpCode(otpCode: String) =
        repository.call(otpCode)

    /**
     * Replaces both holders with new empty ones, so an earlier result is not replayed; observers
     * of the old holders get no later values and must call the getters again.
     */
    fun resetVerifyOtpState() {
        repository.response = MutableLiveData()
        repository.status = MutableLiveData()
    }
}
