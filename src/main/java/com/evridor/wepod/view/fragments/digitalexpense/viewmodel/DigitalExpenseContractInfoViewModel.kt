/*
 * Loads contract details through its repository and skips the call when the requested contract is
 * already shown. selectedContractId changes only through setSelectedContractId and onCleared, not
 * through loadContractInfo, so the skip depends on callers setting it.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.view.fragments.digitalexpense.repository.DigitalExpenseContractInfoRepository

class DigitalExpenseContractInfoViewModel(
    application: Application,
    private val repository: DigitalExpenseContractInfoRepository
) :
    AndroidViewModel(application) {
    private var selectedContractId: Int? = null

    public override fun onCleared() {
        selectedContractId = null
        repository.clearResults()
    }

    /**
     * Example: with a contract loaded and selectedContractId 5, loadContractInfo(false, 5) sends
     * nothing. loadContractInfo(false, 7) or any call with refresh true reloads.
     */
    fun loadContractInfo(refresh: Boolean, id: Int) {
        val currentContract = contractInfo.value
        // Skips the request only when the same contract is already loaded
        if (refresh ||
            currentContract == null ||
            selectedContractId != id
        ) {
            repository.loadContract(id)
        }
    }

    fun setSelectedContractId(contractId: Int?) {
        selectedContractId = contractId
    }

    /**
     * This does not reload anything; it only calls the repository's markContractActivated.
     */
    fun refresh() {
        repository.markContractActivated()
    }

    val contractInfo: MutableLiveData<ContractModel>
        get() = repository.getContractLiveData()

    val requestStatus: MutableLiveData<Int>
        get() = repository.getStatusLiveData()
}
