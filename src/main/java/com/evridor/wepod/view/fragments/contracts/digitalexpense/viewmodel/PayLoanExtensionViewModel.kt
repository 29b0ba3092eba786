/*
 * Triggers payment of a loan extension for an id through the repository and exposes the
 * repository's result and error getters for observing the outcome.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.PayLoanExtensionRepository

class PayLoanExtensionViewModel(
    application: Application,
    private val repository: PayLoanExtensionRepository
) : AndroidViewModel(application) {
    fun payLoanExtension(id: Long) {
        repository.payLoanExtension(id)
    }

    fun getResult() = repository.getResult()
    fun getError() = repository.getError()
}
