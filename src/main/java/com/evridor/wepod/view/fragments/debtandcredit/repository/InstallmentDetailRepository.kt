package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstallmentDetailRepository(
    private val loanApi: LoanApi
) {

    val resultData = x_2<ArrayList<*>?>()
    val requestStatus = x_2<Int>()

    fun fetchInstallmentDetail(installmentId: Long) {

        // installmentId is passed straight through. The result is the untyped list the API
        // returns.
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.n(RequestStatus.LOADING.get())

            val result =
                loanApi.getInstallments(installmentId)

            // An empty list is still success; only null leads to CALL_FAILURE, and resultData is
            // left as it was.
            result?.let {
                requestStatus.n(RequestStatus.CALL_SUCCESS.get())
                resultData.n(it)
            } ?: run {
                requestStatus.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
