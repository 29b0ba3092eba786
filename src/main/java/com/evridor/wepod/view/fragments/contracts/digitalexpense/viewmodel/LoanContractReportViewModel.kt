/*
 * Shares LoanContractReportRepository's report and status LiveData with the UI and decides when a
 * reload is requested.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanContractReportModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.LoanContractReportRepository

class LoanContractReportViewModel(
    application: Application,
    private val repository: LoanContractReportRepository
) : AndroidViewModel(application) {

    /**
     * Exposed as MutableLiveData, not LiveData, so callers get the repository's own object.
     */
    val report: MutableLiveData<LoanContractReportModel>
        get() = repository.report

    val status: MutableLiveData<Int>
        get() = repository.status

    fun refreshReport(forceRefresh: Boolean, contractId: Long) {
        // With a report already held and forceRefresh false, no request is made. report.value
        // stays null until a posted result is dispatched, so each call made before then starts a
        // load.
        if (forceRefresh || (report.value == null)) {
            repository.loadReport(contractId)
        }
    }
}
