/*
 * Passes a pol transfer with its six fields to SmartTransferPolTransferRepository and returns the
 * repository's result and status objects for reading the outcome.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferPolTransferRepository

class SmartTransferPolTransferViewModel(
    application: Application,
    private val repository: SmartTransferPolTransferRepository
) : AndroidViewModel(application) {

    /**
     * phoneNumber and token may be null, and all six values go on unchanged and in the same order
     * to submitPolTransfer.
     */
    fun transferPol(
        polTransactionId: String,
        destinationBank: Long,
        destIBAN: String,
        amount: Int,
        phoneNumber: String?,
        token: String?
    ) {
        repository.submitPolTransfer(polTransactionId, destinationBank, destIBAN, amount, phoneNumber, token)
    }

    fun getResult() = repository.getPolTransferResult()
    fun getStatus() = repository.getRequestStatus()
}
