/*
 * Sends an agreement confirmation for a contract through the repository and exposes its result and
 * status. resetConfirmAgreement forwards a reset to the same repository.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.WepodCreditConfirmAgreementRepository

class WepodCreditConfirmAgreementViewModel(
    application: Application,
    private val repository: WepodCreditConfirmAgreementRepository
) :
    AndroidViewModel(application) {

    fun confirmAgreement(contractId: Long) {
        repository.confirmAgreement(contractId)
    }

    fun resetConfirmAgreement() {
        repository.reset()
    }

    fun getConfirmAgreementResult() =
        repository.getResult()

    fun getConfirmAgreementState() =
        repository.getStatus()
}
