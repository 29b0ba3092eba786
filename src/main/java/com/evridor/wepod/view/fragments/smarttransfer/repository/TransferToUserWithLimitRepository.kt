/*
 * Submits a user-to-user wallet transfer through WalletApi and publishes its result on
 * transferResult and requestStatus. submitTransfer copies four fields of the request model into a
 * JSON body and posts LOADING. After the call it posts CALL_SUCCESS and the response, or
 * CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferToUserWithLimitRepository(
    private val api: WalletApi
) {
    val transferResult = MutableLiveData<TransferToUserWithLimitResponse>()
    val requestStatus = MutableLiveData<Int>()

    fun submitTransfer(request: TransferToUserRequestModel) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())

            val jsonPayload = JSONObject()
            jsonPayload.put("username", request.username)
            jsonPayload.put("amount", request.amountInRial)
            jsonPayload.put("currencyCode", request.currencyCode)
            // A null description is dropped from the JSON object by org.json rather than sent as a
            // null value.
            jsonPayload.put("description", request.description)

            val requestBody = RequestHelper.createRequestBody(jsonPayload)
            val result = api.transferToUserWithLimit(requestBody)

            if (result != null) {
                // The status is posted before the result, so an observer reacting to CALL_SUCCESS
                // may run before transferResult holds the new response.
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                transferResult.postValue(result)
            } else {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
