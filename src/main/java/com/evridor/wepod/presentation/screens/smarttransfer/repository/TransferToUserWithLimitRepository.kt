/*
 * Sends a limited transfer to another user through a Flow whose outcome depends on NetworkState.
 * On a normal network the API response is emitted once. On an unstable or offline network the flow
 * waits five seconds, posts a Timeout event on the default EventBus and fails with
 * SocketTimeoutException. Request fields are packed into a JSON body before the call.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.NetworkState
import v4.ExceptionEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.SocketTimeoutException

class TransferToUserWithLimitRepository(private val api: WalletApi) {

    fun transferToUser(request: SmartTransferToUserRequestModel): Flow<*> {
        return DataSource(api, request).result.catch { throw it }
    }

    private class DataSource(
        private val api: WalletApi,
        private val request: SmartTransferToUserRequestModel
    ) {
        /**
         * Network state is read when the flow is collected, not when the repository creates this
         * DataSource.
         */
        val result = flow {
            when {
                // Unstable is checked before offline, so when both hold no request is sent at all.
                NetworkState.isUnstable() -> {
                    delay(5000)
                    EventBus.getDefault().post(ExceptionEvents.Timeout)
                    throw SocketTimeoutException()
                }
                // the request is still sent, but the caller only gets a timeout
                NetworkState.isOffline() -> {
                    requestTransfer(request)
                    delay(5000)
                    EventBus.getDefault().post(ExceptionEvents.Timeout)
                    throw SocketTimeoutException()
                }
                else -> emit(requestTransfer(request))
            }
        }

        /**
         * Builds the JSON body from username, amount (taken from amountInRial), currency code and
         * description; no other model field is sent.
         */
        private suspend fun requestTransfer(model: SmartTransferToUserRequestModel): TransferToUserWithLimitResponse {
            val json = JSONObject()
            json.put("username", model.username)
            json.put("amount", model.amountInRial)
            json.put("currencyCode", model.currencyCode)
            json.put("description", model.description)

            return api.transferToUserWithLimit(RequestBodyFactory.createJsonBody(json))
        }
    }
}
