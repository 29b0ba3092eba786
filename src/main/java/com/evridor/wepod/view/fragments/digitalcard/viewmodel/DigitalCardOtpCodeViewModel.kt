/*
 * Passes a card number to the repository to request an OTP, and hands observers the repository's
 * own response and status LiveData, which carry each request's result.
 */
package com.evridor.wepod.view.fragments.digitalcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.digitalcard.repository.DigitalCardOtpCodeRepository

class DigitalCardOtpCodeViewModel(
    application: Application,
    private val repository: DigitalCardOtpCodeRepository
) : AndroidViewModel(application) {

    fun requestOtp(cardNumber: String) {
        repository.fetchOtpCode(cardNumber)
    }

    fun getResponse() = repository.responseLiveData

    fun getStatus() = repository.statusLiveData
}
