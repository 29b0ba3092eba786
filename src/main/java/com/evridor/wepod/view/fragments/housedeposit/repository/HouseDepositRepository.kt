/*
 * Fetches house deposit options for the Android platform on a coroutine and reports through two
 * LiveData fields: status goes to loading, then to success or failure, and only a non-null reply
 * reaches depositResponse.
 */
package com.evridor.wepod.view.fragments.housedeposit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.HoseDepositResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HouseDepositRepository(private val api: LoanApi) {

    val depositResponse = MutableLiveData<HoseDepositResponseModel>()
    val status = MutableLiveData<Int>()

    fun fetchDepositOptions() {
        // Each call builds a fresh scope, so repeated calls can run side by side, each posting its
        // own status.
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getHouseDepositOptions("Android")
            response?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                depositResponse.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
