/*
 * Fetches loan financial info for a contract id through the repository. It remembers the last id
 * in loanFinancialInfoId, so repeated non-forced calls for the same id do nothing.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.LoanFinancialInfoRepository

class LoanFinancialInfoViewModel(
    application: Application,
    private val repository: LoanFinancialInfoRepository
) : AndroidViewModel(application) {

    var loanFinancialInfoId: Long = 0L

    fun loadLoanFinancialInfo(forced: Boolean, contractInfoId: Long) {
        // A forced call reloads but leaves loanFinancialInfoId unchanged, and only the non-forced
        // path records the id. Example: with 5 stored, a forced call with 9 loads 9, and a later
        // non-forced call with 9 loads it again.
        if (forced) {
            repository.loadLoanFinancialInfo(contractInfoId)
        } else if (contractInfoId != this.loanFinancialInfoId) {
            this.loanFinancialInfoId = contractInfoId
            repository.loadLoanFinancialInfo(contractInfoId)
        }
    }

    fun getLoanFinancialInfo() = repository.getLoanFinancialInfo()
    fun getStatus() = repository.getStatus()
}
