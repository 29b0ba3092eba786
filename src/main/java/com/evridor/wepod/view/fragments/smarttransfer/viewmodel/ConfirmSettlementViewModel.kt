/*
 * Forwards a settlement confirmation to ConfirmSettlementRepository and returns that repository's
 * status and result objects unchanged, keeping no state of its own.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.ConfirmSettlementRepository

class ConfirmSettlementViewModel(
    application: Application,
    private val repository: ConfirmSettlementRepository
) : AndroidViewModel(application) {

    /**
     * Returns nothing itself, so callers read the outcome from the objects returned by
     * getSettlementStatus and getSettlementResult.
     */
    fun confirmSettlement(id: Int, code: String) {
        repository.confirmSettlement(id, code)
    }

    fun getSettlementStatus() = repository.status
    fun getSettlementResult() = repository.result
}
