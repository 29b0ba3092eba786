/*
 * Exposes the agreement and status LiveData of UserInquiryAgreementRepository and fetches the
 * agreement on demand.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.UserInquiryAgreementRepository

class UserInquiryAgreementViewModel(
    application: Application,
    private val repository: UserInquiryAgreementRepository
) : AndroidViewModel(application) {

    // Requests the agreement only when none has been loaded yet
    fun fetchAgreementIfAbsent() {
        // Result is set only on success, so a failed load is retried, and a call during loading
        // starts a second request.
        if (getAgreement().value == null)
            repository.fetchAgreement()
    }

    fun getAgreement() = repository.result
    fun getStatus() = repository.status
}
