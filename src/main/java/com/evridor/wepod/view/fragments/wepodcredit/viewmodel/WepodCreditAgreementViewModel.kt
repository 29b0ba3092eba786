/*
 * Fetches the agreement list for a contract through the repository and exposes its response and
 * status for observation.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.WepodCreditAgreementRepository

class WepodCreditAgreementViewModel(
    application: Application,
    private val repository: WepodCreditAgreementRepository
) :
    AndroidViewModel(application) {

    fun requestAgreement(contractId: Long) {
        // Once the response holds a value, later calls do nothing, even with a different
        // contractId.
        if (getAgreement().value == null) {
            repository.fetchAgreementList(contractId)
        }
    }

    fun getAgreement() = repository.response

    fun getAgreementState() = repository.status
}
