/*
 * Asks the repository for the next contract after a given one. It exposes the repository's
 * nextContract and status properties directly rather than through getter methods.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.RequestNextContractRepository

class RequestNextContractViewModel(
    application: Application,
    private val repository: RequestNextContractRepository
) : AndroidViewModel(application) {

    /**
     * paymentReferenceNumber defaults to null and is forwarded unchanged.
     */
    fun requestNextContract(contractId: Long, paymentReferenceNumber: String? = null) {
        repository.requestNextContract(contractId, paymentReferenceNumber)
    }

    fun getNextContract() = repository.nextContract
    fun getStatus() = repository.status
}
