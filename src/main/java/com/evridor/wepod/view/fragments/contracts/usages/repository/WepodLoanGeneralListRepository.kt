/*
 * Fetches the general loan list from the loan API on a coroutine and reports the outcome through
 * two LiveData fields instead of a return value. Each call posts LOADING, then either CALL_SUCCESS
 * followed by the data, or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.contracts.usages.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.WepodLoanGeneralModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WepodLoanGeneralListRepository(private val api: LoanApi) {

    val wepodLoanGeneralData = MutableLiveData<WepodLoanGeneralModel>()
    val requestStatus = MutableLiveData<Int>()

    fun loadWepodLoanGeneralList() {
        // The exception handler gets requestStatus, so thrown errors are reported through the same
        // status field.
        CoroutineScope(
            RequestHelper.exceptionHandler(requestStatus)
        ).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())
            val response: WepodLoanGeneralModel? = api.getWepodLoanGeneralList()
            // A null response counts as failure and posts no data, so wepodLoanGeneralData keeps
            // its previous value.
            response?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                wepodLoanGeneralData.postValue(it)
            } ?: requestStatus.postValue(RequestStatus.CALL_FAILURE.get())

        }
    }
}
