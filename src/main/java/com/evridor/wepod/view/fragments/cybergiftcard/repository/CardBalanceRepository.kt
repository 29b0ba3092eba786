/*
 * Fetches the balance of one cyber gift card by number. It reports progress through status, going
 * to LOADING and then CALL_SUCCESS or CALL_FAILURE, and puts the response in result.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardBalanceRepository(private val api: CyberCardApi) {
    val result = MutableLiveData<CyberCardBalanceResponse?>()
    val status = MutableLiveData<Int>()

    fun fetchBalance(cardNumber: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.getCyberGiftCardBalance(cardNumber)
            // A null response counts as failure and leaves result unchanged; status changes before
            // result.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
