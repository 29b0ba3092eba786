/*
 * Starts a loan-extension payment for a contract through its repository and exposes the
 * repository's extensionResult and requestStatus LiveData unchanged. Every payLoanExtension call
 * is forwarded, with no check for a request already running.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.view.fragments.digitalexpense.repository.PayLoanExtensionRepository

class PayLoanExtensionViewModel(
    application: Application,
    private val repository: PayLoanExtensionRepository
) : AndroidViewModel(application) {

    fun payLoanExtension(contractId: Int) {
        repository.payLoanExtension(contractId)
    }

    val payLoanExtensionResult: MutableLiveData<PayLoanExtensionResponse>
        get() = repository.extensionResult

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
