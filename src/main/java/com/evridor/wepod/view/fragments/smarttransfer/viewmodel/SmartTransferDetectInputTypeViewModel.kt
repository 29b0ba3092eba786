/*
 * Forwards a query and a type to SmartTransferDetectInputTypeRepository, returns its result and
 * status holders, and can blank both.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferDetectInputTypeRepository

class SmartTransferDetectInputTypeViewModel(
    application: Application,
    private val repository: SmartTransferDetectInputTypeRepository
) : AndroidViewModel(application) {

    /**
     * type is passed through unchanged, and its value is not checked here.
     */
    fun detectInputType(query: String, type: Int) {
        repository.detectInputType(query, type)
    }

    fun getResult() = repository.resultLiveData
    fun getStatus() = repository.statusLiveData

    /**
     * Both values are set to null on the main thread, and status observers are notified before
     * result observers.
     */
    fun clearResults() {
        repository.statusLiveData.setValue(null)
        repository.resultLiveData.setValue(null)
    }
}
