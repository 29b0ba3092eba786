/*
 * Loads contract details through the repository and skips refetching the contract already
 * requested. contractInfoId remembers the last id sent, loadContractInfo compares new ids against
 * it, and clear resets both the id and the repository.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.ContractInfoRepository

class ContractInfoViewModel(
    application: Application,
    private val repository: ContractInfoRepository
) : AndroidViewModel(application) {

    /**
     * 0 means nothing has been requested yet, so a non-forced request for id 0 is skipped.
     */
    var contractInfoId: Long = 0L

    fun loadContractInfo(forced: Boolean, contractInfoId: Long) {
        // Example: if the stored id is 7, a non-forced call with 7 does nothing, while a call with
        // 8, or a forced call with 7, loads.
        if (forced || contractInfoId != this.contractInfoId) {
            this.contractInfoId = contractInfoId
            repository.loadContractInfo(contractInfoId)
        }
    }

    fun clear() {
        contractInfoId = 0
        repository.clear()
    }

    fun getContractInfo() = repository.getContractInfo()
    fun getStatus() = repository.getStatus()
}
