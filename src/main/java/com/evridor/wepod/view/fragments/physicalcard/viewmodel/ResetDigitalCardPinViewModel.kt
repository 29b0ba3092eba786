/*
 * Resets the digital card PIN: resetDigitalCardPin starts the repository call, and the screen
 * reads the outcome from the repository's data and errors from its status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.ResetDigitalCardPinRepository

class ResetDigitalCardPinViewModel(
    application: Application,
    private val repository: ResetDigitalCardPinRepository,
) : AndroidViewModel(application) {

    fun getResetPinResult() = repository.getData()

    fun getResetPinError() = repository.getStatus()

    fun resetDigitalCardPin() = repository.resetPin()
}
