package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.view.fragments.microloan.repository.RequestNextContractRepository

/**
 * ViewModel for requesting the next microloan contract.
 *
 * Delegates the actual contract retrieval logic to [RequestNextContractRepository],
 * and provides a simple interface for UI interaction with observable results and errors.
 *
 * @param application The application context.
 * @param repository Repository responsible for contract data.
 *
 * @property nextContract LiveData holding the next contract response.
 * @property errorCode LiveData holding any error code if a failure occurs.
 *
 * @method requestNextContract Initiates a request for the next microloan contract.
 */
class RequestNextContractViewModel(
    application: Application,
    private val repository: RequestNextContractRepository
) : AndroidViewModel(application) {
    /**
     * This is read through from the repository, so a later request replaces the response that
     * observers already got.
     */
    val nextContract: LiveData<RequestNextContractResponse?>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status

    /**
     * When nextStatusCode is omitted, it reaches the repository as null. Each call sends a request
     * for the given contractId.
     */
    fun requestNextContract(contractId: Int, nextStatusCode: String? = null) {
        repository.requestNextContract(contractId, nextStatusCode)
    }
}
