/*
 * Asks the repository for an OTP for a given source card id, destination PAN and amount. It
 * returns the repository's response and status LiveData so the screen can observe the request.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.ShaparakRequestOtpRepository

class ShaparakRequestOtpViewModel(
    application: Application,
    private val repository: ShaparakRequestOtpRepository
) : AndroidViewModel(application) {

    fun requestOtp(sourceCardId: String, destinationPan: String, amount: Long) {
        repository.requestOtp(sourceCardId, destinationPan, amount)
    }

    fun getOtpResult() = repository.getResponseLiveData()

    fun getOtpError() = repository.getStatusLiveData()
}
