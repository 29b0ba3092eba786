/*
 * Submits a contract application through the repository and exposes the outcome through getResult
 * and getStatus. Callers start with applyContract and then observe those values, which come
 * straight from the repository.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.ApplyContractRepository

class ApplyContractViewModel(
    application: Application,
    private val repository: ApplyContractRepository
) : AndroidViewModel(application) {

    /**
     * The three optional values default to null and are passed on exactly as given. This class
     * neither checks nor combines them.
     */
    fun applyContract(
        contractId: Long,
        loanAmount: Long? = null,
        depositDeposit: Long? = null,
        isLoan: Boolean? = null
    ) {
        repository.applyContract(contractId, loanAmount, depositDeposit, isLoan)
    }

    fun getResult() = repository.getResult()
    fun getStatus() = repository.getStatus()
}
