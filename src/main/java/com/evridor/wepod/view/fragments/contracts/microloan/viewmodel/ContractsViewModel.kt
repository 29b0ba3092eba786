/*
 * Serves the contract list from the repository and fetches it again only when forced, or when the
 * list the repository currently holds is null or empty.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.ContractsRepository

class ContractsViewModel(
    application: Application,
    private val repository: ContractsRepository
) : AndroidViewModel(application) {

    fun loadContracts(forced: Boolean) {
        // Example: with three contracts already held and forced false, nothing is fetched. An
        // empty list or a null value triggers a load.
        if (forced || getContracts().value == null || (getContracts().value as ArrayList<*>).size == 0) {
            repository.loadContracts()
        }
    }

    fun getContracts() = repository.getContracts()
    fun getStatus() = repository.getStatus()

}
