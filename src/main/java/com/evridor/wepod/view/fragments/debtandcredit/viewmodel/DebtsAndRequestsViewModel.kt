/*
 * Lets the debts-and-requests screen start a fetch through DebtsAndRequestsRepository and observe
 * the repository's own result LiveData.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.DebtsAndRequestsRepository

class DebtsAndRequestsViewModel(application: Application, private val repository: DebtsAndRequestsRepository) : AndroidViewModel(application) {

    fun loadDebts(reload: Boolean) {
        // A fetch runs only when nothing is loaded yet or reload is true; loadDebts(false) with an
        // existing value reuses it.
        if (repository.getResultData().value == null || reload)
            repository.fetchDebtsAndRequests()
    }

    fun getDebts() = repository.getResultData()

}
