/*
 * Removes a user from a contract by id through the repository, then exposes the repository's
 * modelResult and statusResult as that request's result and error.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.RemoveUserFromContractRepository

class RemoveUserFromContractViewModel(
    application: Application,
    private val repository: RemoveUserFromContractRepository
) : AndroidViewModel(application) {
    fun removeUser(id: Long) {
        repository.removeUserFromContract(id)
    }

    fun getResult() = repository.modelResult

    fun getError() = repository.statusResult
}
