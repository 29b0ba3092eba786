/*
 * Sends the delivery code entered by the user to the repository for checking and exposes its data
 * and status, with a reset for verifying the code again.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.physicalcard.repository.VerifyDeliveryCodeRepository

class VerifyDeliveryCodeViewModel(
    application: Application,
    private val repository: VerifyDeliveryCodeRepository,
) : AndroidViewModel(application) {

    fun getVerifyDeliveryResult() = repository.data

    fun getVerifyDeliveryError() = repository.status

    fun verifyDeliveryCode(otpCode: String) =
        repository.verifyDeliveryCode(otpCode)

    /**
     * Replaces both holders with new empty ones, so an earlier result is not replayed; screens
     * must call the getters again, because observers of the old holders get no later values.
     */
    fun resetDeliveryCodeState() {
        repository.data = MutableLiveData()
        repository.status = MutableLiveData()
    }
}
