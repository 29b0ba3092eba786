/*
 * Fetches the user's debts and requests once per call and reports through two LiveData fields:
 * requestStatus goes from LOADING to CALL_SUCCESS or CALL_FAILURE, and resultData receives the
 * response only on success. Each call starts its own coroutine, so overlapping calls post
 * independently.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.UserCreditDebitResponse
import com.evridor.wepod.network.api.UserDebitApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebtsAndRequestsRepository(
    private val userDebitApi: UserDebitApi,
) {

    val resultData = MutableLiveData<UserCreditDebitResponse?>()
    val requestStatus = MutableLiveData<Int>()

    fun fetchDebtsAndRequests() {
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())

            val loanRequestResponse =
                userDebitApi.getDebtsAndRequests()

            // A null response counts as failure and leaves resultData holding whatever it held
            // before.
            loanRequestResponse?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                resultData.postValue(it)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
