/*
 * Loads the inquiry agreement through its repository on demand and exposes it with an Int status
 * from the repository's holders.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.view.fragments.userinquiry.repository.UserInquiryAgreementRepository

class UserInquiryAgreementViewModel(
    application: Application, private val repository: UserInquiryAgreementRepository
) : AndroidViewModel(application) {
    /**
     * Skips the call once the repository's response holds a value; while that value is null, as
     * before any load completes, each call triggers repository.call again.
     */
    fun requestAgreementIfMissing() {
        if (getAgreement().value == null) {
            repository.call()
        }
    }

    fun getAgreement(): MutableLiveData<AgreementModel> = repository.response

    fun getAgreementStatus(): MutableLiveData<Int> = repository.status
}
