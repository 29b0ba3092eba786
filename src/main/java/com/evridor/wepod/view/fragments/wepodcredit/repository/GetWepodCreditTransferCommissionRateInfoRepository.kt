/*
 * Fetches the commission rate for moving a score to another user under a contract and exposes the
 * reply in response, while status moves through LOADING to CALL_SUCCESS, or to CALL_FAILURE on a
 * null result.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.WepodCreditTransferCommissionRateInfoResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetWepodCreditTransferCommissionRateInfoRepository(private val api: LoanApi) {

    val status = MutableLiveData<Int>()

    /**
     * setValue clears response at once, and postValue also queues a null that the main thread
     * applies later.
     */
    fun clearResponse() {
        response.postValue(null)
        response.value = null
    }

    val response: MutableLiveData<WepodCreditTransferCommissionRateInfoResponse> =
        MutableLiveData()

    fun fetchCommissionRateInfo(desUserId: Long, score: Long, contractId: Long) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            // The API takes contractId before score, unlike this method's parameter order.
            api.getWepodCreditTransferCommissionRateInfo(desUserId, contractId, score)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
