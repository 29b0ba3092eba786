/*
 * Thin view model that forwards a direct debit load to the injected repository and returns the
 * repository's data and request-status objects as they are, holding no state itself.
 */
package com.evridor.wepod.view.fragments.directdebit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.directdebit.repository.DirectDebitRepository

class DirectDebitViewModel(
    application: Application,
    private val repository: DirectDebitRepository
) : AndroidViewModel(application) {

    fun loadDirectDebit() {
        repository.loadDirectDebit()
    }

    fun getDirectDebitState() = repository.getDirectDebitData()

    fun getDirectDebitResult() = repository.getRequestStatus()
}
