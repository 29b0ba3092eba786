/*
 * Fetches total debts once per call, posting LOADING and then either CALL_SUCCESS with the list in
 * resultData or CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.UserDebitApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TotalDebtsRepository(
    private val userDebitApi: UserDebitApi
) {

    val resultData = MutableLiveData<ArrayList<*>?>()
    val requestStatus = MutableLiveData<Int>()

    fun fetchTotalDebts() {

        // Every call builds a new scope from RequestHelper's context, which is handed
        // requestStatus. Nothing keeps the job, so a started fetch is not cancelled here.
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.postValue(RequestStatus.LOADING.get())

            val result =
                userDebitApi.getTotalDebts()

            result?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                resultData.postValue(it)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
