/*
 * Requests pre-settlement of a loan by id through the repository; getResult and getError map to
 * the repository's modelResult and statusResult fields, which carry the outcome.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.PayLoanPreSettlementRepository

class PayLoanPreSettlementViewModel(
    application: Application, private val repository: PayLoanPreSettlementRepository
) : AndroidViewModel(application) {
    fun payPreSettlement(id: Long) {
        repository.requestPreSettlement(id)
    }

    fun getResult() = repository.modelResult
    fun getError() = repository.statusResult
}
