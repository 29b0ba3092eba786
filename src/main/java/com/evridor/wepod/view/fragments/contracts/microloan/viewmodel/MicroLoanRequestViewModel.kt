/*
 * Loads a micro-loan request by id, guarded by a stored id and version. Only the id reaches the
 * repository; the version is used only to decide whether to load.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.MicroLoanRequestRepository

class MicroLoanRequestViewModel(
    application: Application,
    private val repository: MicroLoanRequestRepository
) : AndroidViewModel(application) {

    /**
     * These are compared in loadMicroLoanRequest, and both start at 0.
     */
    var microLoanRequestId: Long = 0L
    var microLoanRequestVersion: Int = 0

    fun loadMicroLoanRequest(forced: Boolean, microLoanRequestId: Long, version: Int) {
        // Loads when forced, or when either the id or the version differs from the stored pair.
        if (
            forced
            || microLoanRequestId != this.microLoanRequestId
            || version != this.microLoanRequestVersion
        ) {
            this.microLoanRequestId = 0L
            this.microLoanRequestVersion = 0
            repository.loadMicroLoanRequest(microLoanRequestId)
        }
    }

    fun getMicroLoanRequest() = repository.getMicroLoanRequest()
    fun getStatus() = repository.getStatus()

}
