/*
 * Asks SmartTransferCardToShebaRepository to convert a card number, returns its result and status
 * holders, and can reset both.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferCardToShebaRepository

class SmartTransferCardToShebaViewModel(
    application: Application,
    private val repository: SmartTransferCardToShebaRepository
) : AndroidViewModel(application) {

    fun convertCardToSheba(cardNumber: String) {
        repository.cardToSheba(cardNumber)
    }

    fun getResult() = repository.resultLiveData
    fun getStatus() = repository.statusLiveData

    /**
     * Status is emptied before result, so a status observer sees null first; setValue must run on
     * the main thread.
     */
    fun clearResults() {
        repository.statusLiveData.setValue(null)
        repository.resultLiveData.setValue(null)
    }
}
