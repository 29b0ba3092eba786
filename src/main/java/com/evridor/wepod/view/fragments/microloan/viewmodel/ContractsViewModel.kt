package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.view.fragments.microloan.repository.ContractsRepository

/**
 * ViewModel for fetching and providing a list of microloan contracts.
 *
 * This ViewModel communicates with [ContractsRepository] to load the user's contracts,
 * and exposes the results and error states via LiveData.
 *
 * @param application The application context.
 * @param repository The repository used for fetching contract data.
 *
 * @property contracts LiveData holding the list of contracts.
 * @property errorCode LiveData holding the error status code.
 *
 * @method loadContracts Triggers a new load based on force reload or existing state.
 */
class ContractsViewModel(
    application: Application,
    private val repository: ContractsRepository
) : AndroidViewModel(application) {

    /**
     * A null value (never loaded) and an empty list both trigger a load, so an empty server result
     * is fetched again on the next call without isReset.
     */
    fun loadContracts(isReset: Boolean) {
        if (isReset || this.contracts.value.isNullOrEmpty()) {
            repository.loadContracts()
        }
    }

    /**
     * This is declared after loadContracts, which is fine because the getter is evaluated when
     * read, not when the object is constructed.
     */
    val contracts: LiveData<ArrayList<ContractModel?>>
        get() = repository.contracts

    val errorCode: LiveData<Int>
        get() = repository.requestStatus
}
