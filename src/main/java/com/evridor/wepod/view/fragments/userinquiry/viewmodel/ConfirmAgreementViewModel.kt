/*
 * Passes an agreement confirmation for one report to its repository and exposes the repository's
 * own result and status holders, so the screen confirms, observes both MutableLiveData, and can
 * clear them through resetConfirmAgreement.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.userinquiry.repository.ConfirmAgreementRepository

class ConfirmAgreementViewModel(
    application: Application,
    private val confirmAgreementRepository: ConfirmAgreementRepository
) : AndroidViewModel(application) {
    /**
     * reportId is an Int here, and the method returns whatever the repository's call returns.
     */
    fun confirmAgreement(reportId: Int) =
        confirmAgreementRepository.call(reportId)

    fun confirmAgreementResult(): MutableLiveData<Any?> =
        confirmAgreementRepository.result

    fun confirmAgreementStatus(): MutableLiveData<Int> =
        confirmAgreementRepository.status

    fun resetConfirmAgreement() =
        confirmAgreementRepository.reset()
}
