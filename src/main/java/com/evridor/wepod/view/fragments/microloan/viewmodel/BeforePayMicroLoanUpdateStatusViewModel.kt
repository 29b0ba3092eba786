package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.MicroLoanUpdateStatusModel
import com.evridor.wepod.view.fragments.microloan.repository.BeforePayMicroLoanUpdateStatusRepository

/**
 * ViewModel for handling the update status of microloan payments.
 *
 * Communicates with [BeforePayMicroLoanUpdateStatusRepository] to fetch payment update status,
 * and exposes the result and error codes via LiveData.
 *
 * @param application The application context.
 * @param repository Repository handling update status logic.
 *
 * @property updateStatusResult LiveData holding the update status result.
 * @property errorCode LiveData holding any error code.
 *
 * @method updateStatus Triggers the update status fetch for the given request ID.
 */
class BeforePayMicroLoanUpdateStatusViewModel(
    application: Application,
    private val repository: BeforePayMicroLoanUpdateStatusRepository
) : AndroidViewModel(application) {
    /**
     * This getter goes back to the repository on every read, so the view model keeps no state of
     * its own. Its value stays null until a status arrives.
     */
    val updateStatusResult: LiveData<MicroLoanUpdateStatusModel?>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status

    /**
     * Each call starts a new fetch, and nothing skips repeat calls for the same requestId. Results
     * arrive asynchronously through updateStatusResult and errorCode.
     */
    fun updateStatus(requestId: Int) {
        repository.fetchUpdateStatus(requestId)
    }
}
