/*
 * Exposes the digital card PIN change to the UI: changeDigitalCardPin starts the repository call,
 * and its outcome and error come back through the repository's result and status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.ChangeDigitalCardPinRepository

class ChangeDigitalCardPinViewModel(
    application: Application,
    private val repository: ChangeDigitalCardPinRepository,
) : AndroidViewModel(application) {

    fun getPinChangeResult() = repository.result

    fun getPinChangeError() = repository.status

    /**
     * Passes the new PIN first and the old PIN second, unlike the physical card view model.
     */
    fun changeDigitalCardPin(newPin: String, oldPin: String) =
        repository.call(newPin, oldPin)
}
