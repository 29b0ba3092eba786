/*
 * Loads the direct debit model from the API in a new coroutine and publishes it through LiveData,
 * with a second LiveData holding the request status as an Int from RequestStatus. Callers observe
 * both before calling loadDirectDebit, because results only arrive through them.
 */
package com.evridor.wepod.view.fragments.directdebit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DirectDebitRepository(
    private val api: DirectDebitApi
) {

    private var directDebitData = MutableLiveData<DirectDebitModel>()
    private var requestStatus = MutableLiveData<Int>()

    fun loadDirectDebit() {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            val contracts = api.getDirectDebit()

            // A null response only sets CALL_FAILURE and keeps the earlier data. On success the
            // status is set before the data.
            if (contracts != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()

                directDebitData.value = contracts

            } else requestStatus.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun getDirectDebitData() = directDebitData

    fun getRequestStatus() = requestStatus
}
