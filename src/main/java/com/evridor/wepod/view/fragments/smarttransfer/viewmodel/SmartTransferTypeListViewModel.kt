/*
 * Requests transfer types from SmartTransferTypeListRepository, returns that repository's result
 * and status holders, and can replace both with new ones.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferTypeListRepository

class SmartTransferTypeListViewModel(
    application: Application,
    private val repository: SmartTransferTypeListRepository
) : AndroidViewModel(application) {

    /**
     * All four values go to loadTransferTypes in the same order, and cardNumber may be null.
     */
    fun submitTransfer(
        input: String,
        type: Int,
        transactionId: Long,
        cardNumber: String?
    ) {
        repository.loadTransferTypes(input, type, transactionId, cardNumber)
    }

    fun getResult() = repository.getTransferTypes()
    fun getStatus() = repository.getRequestStatus()

    /**
     * n(null) reaches the current holders before new MutableLiveData objects are set; observers
     * left on the old holders do not see values set on the new ones.
     */
    fun resetResults() {
        repository.getTransferTypes().n(null)
        repository.setTransferTypes(MutableLiveData())
        repository.getRequestStatus().n(null)
        repository.setRequestStatus(MutableLiveData())
    }
}
