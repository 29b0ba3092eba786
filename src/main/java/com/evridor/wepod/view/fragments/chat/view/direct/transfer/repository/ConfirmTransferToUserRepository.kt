/*
 * Sends a transfer confirmation code to the wallet API in a coroutine and reports progress through
 * two LiveData fields. The status goes to LOADING, then to CALL_SUCCESS with response filled, or
 * to CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmTransferToUserRepository(private val walletApi: WalletApi) {

    val status: MutableLiveData<Int> = MutableLiveData()
    val response: MutableLiveData<TransferToUserWithLimitResponse> = MutableLiveData()


    fun confirmTransfer(code: String) {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject().apply {
                put("code", code)
            }

            // Status is set before response, so an observer reacting to CALL_SUCCESS cannot rely
            // on response already holding this result.
            walletApi.confirmTransferToContact(RequestHelper.toRequestBody(jsonObject))?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = it
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
