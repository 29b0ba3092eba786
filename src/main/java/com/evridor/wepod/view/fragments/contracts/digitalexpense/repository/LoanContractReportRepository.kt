/*
 * Loads one loan contract's report by contract id on a coroutine. It posts LOADING to status
 * first, then CALL_SUCCESS plus the report, or CALL_FAILURE when the API yields null.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanContractReportModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanContractReportRepository(
    private val api: LoanApi
) {

    val report = MutableLiveData<LoanContractReportModel>()
    val status = MutableLiveData<Int>()

    fun loadReport(
        contractId: Long
    ) {
        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val result = api.getLoanContractReport(contractId)

            // On failure, report keeps whatever it held before, so an earlier report stays visible
            // after a failed reload.
            result?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                report.postValue(it)
            } ?: kotlin.run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
