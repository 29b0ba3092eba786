/*
 * Thin view model that forwards a revoke request for a given direct debit id to the injected
 * repository and returns the repository's revoke data and request-status objects as they are.
 */
package com.evridor.wepod.view.fragments.directdebit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.directdebit.repository.RevokeDirectDebitRepository

class RevokeDirectDebitViewModel(
    application: Application,
    private val repository: RevokeDirectDebitRepository
) : AndroidViewModel(application) {

    fun revokeDirectDebit(id: Int) {
        repository.revokeDirectDebit(id)
    }

    fun getRevokeState() = repository.getRevokeData()

    fun getRevokeResult() = repository.getRequestStatus()
}
