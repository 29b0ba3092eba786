/*
 * Exposes a physical card PIN request to the UI, where requestPin starts the repository call and
 * getPinResult returns that repository's requestStatus LiveData for observing.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.physicalcard.repository.RestPhysicalCardPinRepository

class RestPhysicalCardPinViewModel(
    application: Application,
    private val repository: RestPhysicalCardPinRepository
) : AndroidViewModel(application) {

    /**
     * This returns whatever the repository's call returns, and the outcome is read through
     * getPinResult.
     */
    fun requestPin() = repository.call()

    fun getPinResult(): LiveData<Int> {
        return repository.requestStatus
    }
}
