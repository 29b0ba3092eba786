/*
 * Requests an OTP code for a card number through the repository and exposes its response and
 * status to the screen, with a reset that drops earlier outcomes.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.physicalcard.repository.PhysicalCardOtpCodeRepository

class PhysicalCardOtpCodeViewModel(
    application: Application,
    private val repository: PhysicalCardOtpCodeRepository,
) : AndroidViewModel(application) {

    fun getOtpCodeResult() = repository.response

    fun getOtpCodeError() = repository.status

    fun requestOtpCode(cardNumber: String) =
        repository.call(cardNumber)

    /**
     * Replaces both holders with new empty ones, so a screen shown again gets no earlier outcome,
     * but it must call the getters again to observe later calls.
     */
    fun resetOtpState() {
        repository.response = MutableLiveData()
        repository.status = MutableLiveData()
    }
}
