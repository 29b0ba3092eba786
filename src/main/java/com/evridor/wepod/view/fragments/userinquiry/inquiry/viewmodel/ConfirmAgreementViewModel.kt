/*
 * Forwards agreement confirmation by id and reset requests to ConfirmAgreementRepository, and
 * exposes that repository's result and status LiveData so screens observe its state directly.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.ConfirmAgreementRepository

class ConfirmAgreementViewModel(
    application: Application,
    private val repository: ConfirmAgreementRepository
) : AndroidViewModel(application) {

    fun confirmAgreement(id: Long) {
        repository.confirmAgreement(id)
    }

    fun clearAgreement() {
        repository.reset()
    }

    fun getResult() = repository.result
    fun getStatus() = repository.status
}
