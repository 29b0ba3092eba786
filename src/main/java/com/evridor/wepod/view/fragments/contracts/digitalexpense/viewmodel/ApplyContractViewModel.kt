package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.ApplyContractRepository

/**
 * Apply to contract view model
 *
 */
class ApplyContractViewModel(
    application: Application,
    private val repository: ApplyContractRepository
) : AndroidViewModel(application) {

    /**
     * Apply to contract by its id [contractId], with optional [extraId] and [extraFlag]
     */
    fun applyContract(contractId: Long, extraId: Long?, extraFlag: Boolean?) =
        repository.call(contractId, extraId, extraFlag)

    /**
     * Status and contract are read straight from the repository, which holds the request state;
     * this view model stores none of its own.
     */
    fun getRequestStatus() = repository.status

    fun getContract() = repository.result
}
