/*
 * Sends a cheque transfer request and reports its progress through two LiveData holders that
 * callers observe. A call posts LOADING, builds a JSON body from the four arguments off the
 * caller's thread, then posts CALL_SUCCESS with the response or CALL_FAILURE. Each call starts its
 * own coroutine scope.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ChequeTransferSuccessResponse
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferChequeRepository(private val api: ChequeApi) {

    /**
     * Only this class can replace the holder; observers keep the same instance across calls.
     */
    var transferResponse = MutableLiveData<ChequeTransferSuccessResponse>()
        private set
    var requestStatus = MutableLiveData<Int>()
        private set

    fun call(
        sayadId: String,
        acquireDepositNumber: String,
        rearImage: String,
        frontImage: String
    ) {
        // Posted before the coroutine starts, so observers see loading ahead of any result.
        requestStatus.postValue(RequestStatus.LOADING.get())
        CoroutineScope(RequestHelper.scopeContext(requestStatus)).launch {

            val jsonObject = JSONObject()
            jsonObject.put("sayadId", sayadId)
            jsonObject.put("acquireDepositNumber", acquireDepositNumber)
            jsonObject.put("rearImage", rearImage)
            jsonObject.put("frontImage", frontImage)

            val body = RequestHelper.createRequestBody(jsonObject)

            val chequeTransferResponse = api.transferCheque(body)

            // A null response leaves transferResponse holding its previous value.
            if (chequeTransferResponse != null) {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                transferResponse.postValue(chequeTransferResponse)
            } else {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }

        }
    }
}
