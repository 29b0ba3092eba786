/*
 * Sends a deposit and a bank code to SmartTransferDepositToShebaRepository, returns the
 * repository's result and status holders, and can blank both.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.SmartTransferDepositToShebaRepository

class SmartTransferDepositToShebaViewModel(
    application: Application,
    private val repository: SmartTransferDepositToShebaRepository
) : AndroidViewModel(application) {

    fun transferDepositToSheba(deposit: String, bankCode: String) {
        repository.depositToSheba(deposit, bankCode)
    }

    fun getResult() = repository.resultLiveData
    fun getStatus() = repository.statusLiveData

    /**
     * Attached observers get null for status and then for result, so they must accept null;
     * setValue must run on the main thread.
     */
    fun clearResults() {
        repository.statusLiveData.setValue(null)
        repository.resultLiveData.setValue(null)
    }
}
