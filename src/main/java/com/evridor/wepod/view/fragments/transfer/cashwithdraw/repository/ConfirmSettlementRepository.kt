/*
 * Sends a settlement confirmation with the given id and code to the wallet API. Progress is
 * reported through two LiveData fields: status moves to LOADING and then to CALL_SUCCESS or
 * CALL_FAILURE, while response receives the returned object.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmSettlementRepository(private val walletApi: WalletApi) {

    val response = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun confirmSettlement(id: Int, code: String) {
        // Each call starts a new coroutine in its own scope, and exceptions go to the handler
        // built around status.
        CoroutineScope(ApiRequestHelper.exceptionHandler(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("code", code)

            walletApi.confirmSettlement(ApiRequestHelper.createBodyObject(jsonObject))?.apply {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = this
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
