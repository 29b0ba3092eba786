/*
 * Fetches a loan contract report for a contract id. Progress is reported as RequestStatus codes in
 * requestStatus, and the report is published in contractReport only when the API returns a
 * non-null result.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanContractReportModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanContractReportRepository(private val api: LoanApi) {
    val contractReport = MutableLiveData<LoanContractReportModel>()
    val requestStatus = MutableLiveData<Int>()

    fun loadContractReport(contractId: Int) {
        // The scope's context comes from RequestHelper.contextFor(requestStatus). LiveData.value
        // may only be set on the main thread, so every assignment below relies on that context.
        CoroutineScope(RequestHelper.contextFor(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            api.getLoanContractReport(contractId)?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                contractReport.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
