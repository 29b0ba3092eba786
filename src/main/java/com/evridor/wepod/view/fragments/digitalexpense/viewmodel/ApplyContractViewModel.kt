/*
 * Forwards contract applications to ApplyContractRepository and exposes that repository's result
 * and status LiveData. applyContract passes id, startDate and isRevoked unchanged, nulls included.
 * Nothing is cached here, and each getter asks the repository again.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.digitalexpense.repository.ApplyContractRepository

class ApplyContractViewModel(
    application: Application,
    private val repository: ApplyContractRepository
) : AndroidViewModel(application) {

    fun applyContract(id: Int, startDate: Int?, isRevoked: Boolean?) {
        repository.applyContract(id, startDate, isRevoked)
    }

    val applyContractResult: MutableLiveData<Any>
        get() = repository.getResult()

    val requestStatus: MutableLiveData<Int>
        get() = repository.getStatus()
}
