/*
 * Loads a loan contract report through its repository and exposes the repository's report and
 * status LiveData.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanContractReportModel
import com.evridor.wepod.view.fragments.digitalexpense.repository.LoanContractReportRepository

class LoanContractReportViewModel(
    application: Application,
    private val repository: LoanContractReportRepository
) : AndroidViewModel(application) {

    fun loadLoanContractReport(refresh: Boolean, contractId: Int) {
        // Loads only on refresh or when no report is stored. The stored report's contract is not
        // compared, so a new contractId without refresh keeps the old report.
        if (refresh || loanContractReport.value == null) {
            repository.loadContractReport(contractId)
        }
    }

    val loanContractReport: MutableLiveData<LoanContractReportModel>
        get() = repository.contractReport

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
