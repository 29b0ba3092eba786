/*
 * Loads a contract's agreement list through its repository at most once and exposes the
 * repository's list and status LiveData.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractAgreementList
import com.evridor.wepod.view.fragments.digitalexpense.repository.ContractAgreementRepository

class ContractAgreementViewModel(
    application: Application,
    private val repository: ContractAgreementRepository
) : AndroidViewModel(application) {

    fun loadContractAgreements(contractId: Int) {
        // Fetches only while no list is stored. Once any list is held, later calls make no
        // request, even for another contractId.
        if (contractAgreements.value == null) {
            repository.fetchAgreements(contractId)
        }
    }

    val contractAgreements: MutableLiveData<ArrayList<ContractAgreementList>>
        get() = repository.getAgreements()

    val requestStatus: MutableLiveData<Int>
        get() = repository.getStatus()
}
