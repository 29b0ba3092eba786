/*
 * Passes agreement requests to AgreementRepository and exposes its agreement and status; both
 * getters read the repository on every access instead of keeping copies.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.AgreementRepository

class AgreementViewModel(
    application: Application,
    private val repository: AgreementRepository
) : AndroidViewModel(application) {

    val agreement get() = repository.agreement
    val agreementStatus get() = repository.status

    fun requestAgreement(requestId: Long?) {
        repository.fetchAgreement(requestId)
    }
}
