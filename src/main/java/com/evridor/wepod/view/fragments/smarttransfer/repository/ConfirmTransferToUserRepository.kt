/*
 * Confirms a transfer to a contact using only a confirmation code. status goes to LOADING and the
 * code is sent as a JSON body. A non-null response sets CALL_SUCCESS and then result; null sets
 * CALL_FAILURE and leaves result unchanged.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmTransferToUserRepository(private val api: WalletApi) {

    val status = MutableLiveData<Int>()
    val result = MutableLiveData<TransferToUserWithLimitResponse>()

    /**
     * Each call starts a new coroutine scope, so repeated calls run independently and none cancels
     * an earlier one.
     */
    fun confirmTransfer(code: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject()
            jsonObject.put("code", code)

            val response = api.confirmTransferToContact(RequestHelper.createRequestBody(jsonObject))
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else
                status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
