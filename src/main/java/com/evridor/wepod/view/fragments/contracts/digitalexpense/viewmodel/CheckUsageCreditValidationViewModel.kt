/*
 * Runs a credit usage validation through the repository and remembers the contract id of the last
 * check, so observers of the status and result can tell which id they belong to. reset clears both
 * the id and the repository.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.CheckUsageCreditValidationRepository

class CheckUsageCreditValidationViewModel(
    application: Application,
    private val repository: CheckUsageCreditValidationRepository
) :
    AndroidViewModel(application) {

    /**
     * Starts at zero and returns to zero after reset.
     */
    private var creditId: Long = 0L

    fun checkUsageCredit(contractId: Long) {
        creditId = contractId

        repository.checkUsageCreditValidation(contractId)
    }

    fun reset() {
        creditId = 0L

        repository.reset()
    }

    fun getRequestStatus() = repository.getStatus()

    fun getCreditId() = creditId

    fun getValidationResult() = repository.getResult()
}
