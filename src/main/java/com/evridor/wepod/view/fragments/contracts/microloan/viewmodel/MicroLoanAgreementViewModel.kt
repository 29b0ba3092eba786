/*
 * Loads the micro-loan agreement only while the held agreement is null, and exposes the agreement
 * and its status from the repository.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.MicroLoanAgreementRepository

class MicroLoanAgreementViewModel(
    application: Application,
    private val repository: MicroLoanAgreementRepository
) : AndroidViewModel(application) {

    fun loadMicroLoanAgreement() {
        // There is no forced flag, so once a non-null agreement is held, further calls do nothing.
        if (getAgreement().value == null) {
            repository.loadMicroLoanAgreement()
        }
    }

    fun getAgreement() = repository.getAgreement()
    fun getStatus() = repository.getStatus()
}
