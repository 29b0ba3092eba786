/*
 * Loads contract info by id through the repository and exposes its result and status. The load is
 * skipped only when the caller is not going back and the id equals lastContract.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.WepodCreditContractInfoRepository

class WepodCreditContractInfoViewModel(
    application: Application,
    private val repository: WepodCreditContractInfoRepository
) : AndroidViewModel(application) {

    private var lastContract: Long = 0

    fun loadContractInfo(goesBack: Boolean, contractId: Long) {
        // A true goesBack forces a reload whatever the id.
        if (goesBack || contractId != lastContract) {
            lastContract = 0
            repository.loadContractInfo(contractId)
        }
    }

    fun getContractInfo() = repository.getResult()

    fun getContractState() = repository.getStatus()
}
