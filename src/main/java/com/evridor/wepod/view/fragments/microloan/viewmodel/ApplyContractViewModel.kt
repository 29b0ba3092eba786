package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.microloan.repository.ApplyContractRepository

/**
 * ViewModel for applying to a new microloan contract.
 *
 * Interacts with [ApplyContractRepository] to trigger the request,
 * and exposes observable data and error status.
 *
 * @param application The application context.
 * @param repository Repository handling contract application logic.
 *
 * @property applyResult LiveData holding the application response.
 * @property errorCode LiveData holding the error code if any error occurs.
 *
 * @method applyContract Triggers a new contract application request.
 */
class ApplyContractViewModel(application: Application,
    private val repository: ApplyContractRepository
) : AndroidViewModel(application) {
    /**
     * Each read returns the repository's LiveData, so observers see whatever the repository posts.
     * The payload is typed as Any, so observers must cast it themselves.
     */
    val applyResult: LiveData<Any>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status

    /**
     * All three optional arguments default to null and are passed on unchanged. The request's
     * success and failure show up only through applyResult and errorCode.
     */
    fun applyContract(requestId: Int, count: Int? = null, offset: Int? = null, active: Boolean? = null) {
        repository.applyContract(requestId, count, offset, active)
    }
}
