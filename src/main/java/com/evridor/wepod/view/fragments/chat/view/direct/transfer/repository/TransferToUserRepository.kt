/*
 * Starts a user-to-user wallet transfer in a coroutine and reports it through two LiveData fields.
 * The status goes LOADING, then CALL_SUCCESS or CALL_FAILURE, and response is set only on success.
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

class TransferToUserRepository(private val walletApi: WalletApi) {

    val response: MutableLiveData<TransferToUserWithLimitResponse> = MutableLiveData()
    val status:MutableLiveData<Int> = MutableLiveData()


    /**
     * Each call builds its own coroutine scope, so nothing shown here cancels a request still
     * running. A null API result is what marks failure.
     */
    fun transfer(username: String, amount: Long, description: String) {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val json = JSONObject().apply {
                put("username", username)
                put("amount", amount)
                // Currency is always sent as IRR, and amount goes as given, with no check here for
                // zero or negative values.
                put("currencyCode", "IRR")
                put("description", description)
            }

            walletApi.transferToUserWithLimit(RequestHelper.toRequestBody(json))?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = it
            }?:run { status.value = RequestStatus.CALL_FAILURE.get() }

        }
    }

}
