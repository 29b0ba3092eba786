/*
 * Hands a CashWithDrawalRequestModel to RequestSettlementByToolIdRepository and returns that
 * repository's result and status objects for reading the outcome.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.view.fragments.smarttransfer.repository.RequestSettlementByToolIdRepository

class RequestSettlementByToolIdViewModel(
    application: Application,
    private val repository: RequestSettlementByToolIdRepository
) : AndroidViewModel(application) {

    /**
     * The request object is passed on as the same reference, and nothing in this method checks its
     * fields.
     */
    fun requestSettlement(request: CashWithDrawalRequestModel) {
        repository.requestSettlement(request)
    }

    fun getSettlementResult() = repository.getResultLiveData()
    fun getSettlementStatus() = repository.getStatusLiveData()
}
