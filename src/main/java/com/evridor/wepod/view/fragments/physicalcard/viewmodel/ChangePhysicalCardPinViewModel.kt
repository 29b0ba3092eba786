/*
 * Exposes the physical card PIN change to the UI: changePhysicalCardPin starts the repository
 * call, and its outcome and error come back through the repository's result and status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.ChangePhysicalCardPinRepository

class ChangePhysicalCardPinViewModel(
    application: Application,
    private val repository: ChangePhysicalCardPinRepository
) : AndroidViewModel(application) {

    fun getPinChangeResult() = repository.result

    fun getPinChangeError() = repository.status

    /**
     * Passes the old PIN first and the new PIN second, unlike the digital card view model.
     */
    fun changePhysicalCardPin(oldPin: String, newPin: String) =
        repository.call(oldPin, newPin)
}
