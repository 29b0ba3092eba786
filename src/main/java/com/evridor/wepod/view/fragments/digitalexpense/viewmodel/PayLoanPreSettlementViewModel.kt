/*
 * Starts a loan pre-settlement payment for a contract through its repository and exposes the
 * repository's preSettlementResult and requestStatus LiveData unchanged. Every
 * payLoanPreSettlement call is forwarded, with no check for a stored result or a running request.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.view.fragments.digitalexpense.repository.PayLoanPreSettlementRepository

class PayLoanPreSettlementViewModel(
    application: Application,
    private val repository: PayLoanPreSettlementRepository
) : AndroidViewModel(application) {

    fun payLoanPreSettlement(contractId: Int) {
        repository.payLoanPreSettlement(contractId)
    }

    val preSettlementResult: MutableLiveData<PoshtvanehRepaymentResponseModel>
        get() = repository.preSettlementResult

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
