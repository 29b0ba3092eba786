/*
 * Loads the contract details for one id and publishes them in `result`. It reports LOADING and
 * then CALL_SUCCESS or CALL_FAILURE in `status` from a coroutine built on
 * `RequestHelper.errorContext(status)`.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.WepodCreditContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WepodCreditContractInfoRepository(private val api: LoanApi) {
    val result = MutableLiveData<WepodCreditContractModel>()
    val status = MutableLiveData<Int>()

    fun loadContractInfo(id: Long) {
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val response = api.getWepodContractInfo(id)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else {
                // On failure `result` keeps whatever contract was loaded before.
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
