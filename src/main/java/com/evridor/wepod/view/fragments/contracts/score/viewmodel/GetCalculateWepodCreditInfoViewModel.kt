/*
 * Forwards the request and LiveData lookups to GetCalculateWepodCreditInfoRepository and keeps no
 * state of its own.
 */
package com.evridor.wepod.view.fragments.contracts.score.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.score.repository.GetCalculateWepodCreditInfoRepository

class GetCalculateWepodCreditInfoViewModel(
    application: Application,
    private val repository: GetCalculateWepodCreditInfoRepository
) : AndroidViewModel(application) {

    fun requestCalculateInfo() {
        repository.call()
    }

    fun getCalculateData() = repository.getRepaymentListLiveData()

    /**
     * Despite the name, this returns the repository's credit-info LiveData, not a status value.
     */
    fun getCalculateStatus() = repository.getCreditInfoLiveData()

    /**
     * The id is passed straight through as the selected repayment month.
     */
    fun setCalculateInput(id: Int) {
        repository.selectRepaymentMonth(id)
    }

}
