package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.SyncMicroLoanResponse
import com.evridor.wepod.view.fragments.microloan.repository.SyncMicroLoanInstallmentRepository

/**
 * ViewModel for syncing microloan installment data.
 *
 * Interacts with [SyncMicroLoanInstallmentRepository] to trigger installment synchronization
 * and exposes the result through LiveData for observation in the UI.
 *
 * @param application The application context.
 * @param repository Repository for syncing microloan installment data.
 *
 * @property syncResult LiveData holding the response from the sync operation.
 *
 * @method syncInstallment Triggers a sync request for the given microloan request ID.
 */
class SyncMicroLoanInstallmentViewModel(
    application: Application,
    private val repository: SyncMicroLoanInstallmentRepository
) : AndroidViewModel(application) {

    /**
     * Each call starts a sync for requestId, and no repeat calls are filtered here.
     */
    fun syncInstallment(requestId: Int) {
        repository.syncInstallments(requestId)
    }

    /**
     * This is the only LiveData exposed here; there is no errorCode. Observers learn of a failure
     * only through what the repository places in syncResult.
     */
    val syncResult: LiveData<SyncMicroLoanResponse?>
        get() = repository.result
}
