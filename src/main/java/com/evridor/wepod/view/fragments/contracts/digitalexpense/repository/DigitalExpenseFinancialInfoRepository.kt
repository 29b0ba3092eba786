/*
 * Fetches financial information for one contract id and reports on it through status, which goes
 * to LOADING and then to CALL_SUCCESS or CALL_FAILURE. result is set only when the API returns a
 * non-null model. Each call launches its own coroutine, so if calls overlap, the response posted
 * last is the one left in result.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DigitalExpenseFinancialInfoRepository(private val api: LoanApi) {

    var result = MutableLiveData<LoanFinancialInfoModel?>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun call(contractId: Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            val response = api.getLoanFinancialInfo(contractId)

            if (response == null) {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            } else {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            }
        }
    }
}
