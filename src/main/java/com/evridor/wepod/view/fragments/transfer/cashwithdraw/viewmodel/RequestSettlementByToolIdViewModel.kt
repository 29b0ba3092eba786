/*
 * Passes a CashWithDrawalRequestModel straight to RequestSettlementByToolIdRepository and
 * republishes the repository's LiveData: settlementResponse carries the typed
 * CashWithdrawalResponseModel and getRequestStatus the integer request state, so callers observe
 * both streams after calling requestSettlement.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository.RequestSettlementByToolIdRepository

class RequestSettlementByToolIdViewModel(
    application: Application,
    private val repository: RequestSettlementByToolIdRepository
) : AndroidViewModel(application) {

    val settlementResponse: LiveData<CashWithdrawalResponseModel>
        get() = repository.getResponse()

    fun requestSettlement(request: CashWithDrawalRequestModel) {
        repository.requestSettlement(request)
    }

    fun getRequestStatus(): LiveData<Int> {
        return repository.getStatus()
    }

}
