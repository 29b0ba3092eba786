/*
 * Thin view model over ConfirmSettlementRepository: submitSettlement forwards a tool id and code
 * to confirmSettlement, and callers observe the repository's response and status LiveData, so
 * results arrive asynchronously through those streams rather than as return values.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository.ConfirmSettlementRepository

class ConfirmSettlementViewModel(
    application: Application,
    private val repository: ConfirmSettlementRepository
) : AndroidViewModel(application) {

    val settlementResult: LiveData<Any>
        get() = repository.getResponse()

    fun submitSettlement(toolId: Int, code: String) {
        repository.confirmSettlement(toolId, code)
    }

    fun getSettlementStatus(): LiveData<Int> {
        return repository.getStatus()
    }

}
