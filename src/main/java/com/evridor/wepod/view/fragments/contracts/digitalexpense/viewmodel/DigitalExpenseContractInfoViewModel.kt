/*
 * Drives the contract-info screen through its repository: setInitData either seeds the repository
 * with a model already held or falls back to loadContract, and the status and contract-info
 * getters expose the repository's outputs.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.DigitalExpenseContractInfoRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DigitalExpenseContractInfoViewModel(
    application: Application, private val repository: DigitalExpenseContractInfoRepository
) : AndroidViewModel(application) {

    fun getStatus() = repository.getStatus()

    fun loadContract(id: Long) {
        repository.loadContract(id)
    }

    fun getContractInfo() = repository.getContractInfo()

    // Uses the given model when it belongs to the requested contract, otherwise loads it
    fun setInitData(contractNo: Long, contractModel: ContractModel?) {
        viewModelScope.launch {
            // Runs inside viewModelScope, so if the view model is cleared during this one-second
            // wait, the wait and the step after it are cancelled.
            delay(1000)
            // With contractNo 42 and a model numbered 42, the model is stored with no request; a
            // null model or one numbered 41 calls loadContract(42).
            if (contractModel != null && contractModel.contractNo == contractNo) repository.setContractInfo(
                contractNo,
                contractModel
            ) else loadContract(contractNo)
        }
    }

    fun clear() {
        repository.clear()
    }
}
