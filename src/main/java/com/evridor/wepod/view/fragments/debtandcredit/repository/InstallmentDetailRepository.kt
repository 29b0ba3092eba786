/*
 * Loads the installments for one installment id and reports through requestStatus and resultData,
 * posting LOADING first and then CALL_SUCCESS or CALL_FAILURE once the call returns.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstallmentDetailRepository(
    private val loanApi: LoanApi
) {

    val resultData = MutableLiveData<ArrayList<*>?>()
    val requestStatus = MutableLiveData<Int>()

    /**
     * The id goes straight to getInstallments, with no check on its value here.
     */
    fun fetchInstallmentDetail(installmentId: Long) {

        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.postValue(RequestStatus.LOADING.get())

            val result =
                loanApi.getInstallments(installmentId)

            // A null result posts only CALL_FAILURE, so resultData keeps its earlier list.
            result?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                resultData.postValue(it)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
