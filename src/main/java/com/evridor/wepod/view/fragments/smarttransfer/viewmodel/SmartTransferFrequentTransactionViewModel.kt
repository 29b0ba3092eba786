/*
 * Triggers frequent-transaction loading in SmartTransferFrequentTransactionRepository and can
 * replace the repository's result and status holders with new ones.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferFrequentTransactionRepository

class SmartTransferFrequentTransactionViewModel(
    application: Application,
    private val repository: SmartTransferFrequentTransactionRepository
) : AndroidViewModel(application) {

    fun getResult() = repository.getFrequentTransactions()
    fun getStatus() = repository.getRequestStatus()

    // Loads when nothing has been loaded yet, or always when the flag is set
    fun loadFrequentTransactions(checkForPreload: Boolean) {
        // Example: with checkForPreload false and f() giving non-null, no request is made, while
        // checkForPreload true requests every time.
        if (repository.getFrequentTransactions().f() == null || checkForPreload) {
            repository.loadFrequentTransactions()
        }
    }

    /**
     * n(null) is applied to the current holders before fresh MutableLiveData objects go to the
     * setters; an observer still on an old holder stays on it and misses values set on the new
     * one.
     */
    fun resetResults() {
        repository.getFrequentTransactions().n(null)
        repository.setFrequentTransactions(MutableLiveData())
        repository.getRequestStatus().n(null)
        repository.setRequestStatus(MutableLiveData())
    }
}
