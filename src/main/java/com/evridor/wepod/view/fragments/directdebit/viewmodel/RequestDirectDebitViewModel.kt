/*
 * Thin view model that asks the injected repository for direct debit options, always passing the
 * literal "Android", and returns the repository's options data and request-status objects as they
 * are.
 */
package com.evridor.wepod.view.fragments.directdebit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.directdebit.repository.RequestDirectDebitRepository

class RequestDirectDebitViewModel(
    application: Application,
    private val repository: RequestDirectDebitRepository
) : AndroidViewModel(application) {

    fun requestDirectDebit() {
        repository.requestDirectDebitOptions("Android")
    }

    fun getRequestState() = repository.getOptionsData()

    fun getRequestResult() = repository.getRequestStatus()
}
