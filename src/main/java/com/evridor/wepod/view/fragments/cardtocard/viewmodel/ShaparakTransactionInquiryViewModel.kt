/*
 * Sends a transaction id to the repository's call to run an inquiry. It exposes the repository's
 * responseLiveData and statusLiveData, where the inquiry's outcome is read.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.ShaparakTransactionInquiryRepository

class ShaparakTransactionInquiryViewModel(
    application: Application,
    private val repository: ShaparakTransactionInquiryRepository
) : AndroidViewModel(application) {

    fun inquireTransaction(transactionId: String) {
        repository.call(transactionId)
    }

    fun getInquiryResult() = repository.responseLiveData

    fun getInquiryError() = repository.statusLiveData
}
