/*
 * Starts a usage-credit validation through its repository and remembers the contract last
 * validated. It exposes the repository's result and status LiveData.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.digitalexpense.repository.CheckUsageCreditValidationRepository

class CheckUsageCreditValidationViewModel(
    application: Application,
    private val repository: CheckUsageCreditValidationRepository
) : AndroidViewModel(application) {

    /**
     * Stays 0 until validateUsageCredit runs, and reset puts it back to 0. Only those two methods
     * change it.
     */
    var contractId: Int = 0
        private set

    fun validateUsageCredit(contractId: Int) {
        // Stored before the request starts, so the id is already set when its result is observed.
        this.contractId = contractId
        repository.checkUsageCreditValidation(contractId)
    }

    val validationResult: MutableLiveData<Any>
        get() = repository.getResult()

    val requestStatus: MutableLiveData<Int>
        get() = repository.getStatus()

    fun reset() {
        contractId = 0
        repository.clearResult()
    }
}
