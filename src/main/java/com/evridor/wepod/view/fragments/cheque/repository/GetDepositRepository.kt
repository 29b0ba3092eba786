/*
 * Loads the deposit list on each call and publishes it through deposits, with status moving from
 * loading to success or to failure.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetDepositRepository(private val api: DepositApi) {
    val deposits = MutableLiveData<ArrayList<DepositResponse>>()
    val status = MutableLiveData<Int>()

    fun fetchDeposits() {
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestBodyFactory.scopeContext(status))
            .launch {
                val list = api.getDeposits()
                // A null result leaves any earlier list in deposits, so failure is reported only
                // through status.
                if (list != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    deposits.value = list
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            }
    }
}
