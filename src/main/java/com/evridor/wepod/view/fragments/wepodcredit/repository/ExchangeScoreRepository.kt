/*
 * Sends a score transfer for one contract to another user as a JSON request body through LoanApi
 * inside a coroutine, and reports progress in two LiveData fields: status goes to LOADING, then to
 * CALL_SUCCESS with the reply put in response, or to CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayExchangeFeeResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ExchangeScoreRepository(private val api: LoanApi) {

    val response: MutableLiveData<PayExchangeFeeResponse> =
        MutableLiveData()

    val status: MutableLiveData<Int> =
        MutableLiveData()

    fun transferScore(desUserId: Long, score: Long, contractId: Long) {
        // Uses setValue on the caller's thread, so transferScore must be called from the main
        // thread.
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val body = JSONObject()
            body.put("desUserId", desUserId)
            body.put("contractId", contractId)
            body.put("score", score)
            val paramsRequestBody = RequestHelper.toRequestBody(body)
            // A null result from the API counts as failure, and response then keeps its previous
            // value.
            api.wepodCreditTransferScore(paramsRequestBody)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }

    }
}
