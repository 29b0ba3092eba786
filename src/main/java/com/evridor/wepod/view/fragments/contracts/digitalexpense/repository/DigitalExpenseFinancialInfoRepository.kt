package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DigitalExpenseFinancialInfoRepository(private val api: LoanApi) {

    var result = x_2<LoanFinancialInfoModel?>()
        private set
    var status = x_2<Int>()
        private set

    fun call(contractId: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.n(RequestStatus.LOADING.get())

            val response = api.getLoanFinancialInfo(contractId)

            // A null response only sets CALL_FAILURE, and result keeps its previous value. Each
            // call launches a new request without cancelling earlier ones.
            if (response == null) {
                status.n(RequestStatus.CALL_FAILURE.get())
            } else {
                status.n(RequestStatus.CALL_SUCCESS.get())
                result.n(response)
            }
        }
    }
}
