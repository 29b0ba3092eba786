/*
 * Asks its repository to remove the user from a contract and exposes the repository's removeResult
 * and requestStatus LiveData. The result is typed Any, so observers must know its shape.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.digitalexpense.repository.RemoveUserFromContractRepository

class RemoveUserFromContractViewModel(
    application: Application,
    private val repository: RemoveUserFromContractRepository
) : AndroidViewModel(application) {

    fun removeUserFromContract(contractId: Int) {
        repository.removeUserFromContract(contractId)
    }

    val removeUserResult: MutableLiveData<Any>
        get() = repository.removeResult

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
