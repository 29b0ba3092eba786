package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.ContractAgreementRepository

/**
 * Contract agreement view model
 *
 */
class ContractAgreementViewModel(
    application: Application,
    private val repository: ContractAgreementRepository
) : AndroidViewModel(application) {


    /**
     * Loads the contract agreement for [id] unless it is already loaded
     */
    fun agreeContract(id: Long) {
        // Skips the request once agreement data is present, so later calls with a different id do
        // not reload.
        if (getAgreementData().value == null) repository.call(id)
    }

    fun getAgreementData() = repository.result

    fun getRequestStatus() = repository.status
}
