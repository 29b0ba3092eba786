/*
 * Sends a transfer-to-user request to the wallet API as a cold flow. Depending on two feature
 * toggles, it either emits the response or waits five seconds, posts a RequestTimeout event and
 * fails with a SocketTimeoutException. Each call to the public method builds a private DataSource,
 * whose result flow holds the toggle logic, and postTransfer turns the request model into a JSON
 * body.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.FeatureToggles
import events.AppEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.net.SocketTimeoutException

class TransferToUserWithLimitRepository(private val api: WalletApi) {
    fun transferToUser(request: SmartTransferToUserRequestModel):
            Flow<TransferToUserWithLimitResponse> {
        // A new flow is built per call, so nothing is sent until it is collected, and any error,
        // including the timeout, is rethrown to the collector.
        return DataSource(api, request).result.catch { throw it }
    }

    private class DataSource(
        private val api: WalletApi,
        request: SmartTransferToUserRequestModel
    ) {
        // Depending on the toggles, the request is skipped or its result dropped,
        // and a timeout is reported instead.
        val result = flow {
            // The before-toggle is checked first, so when it is on the request is never sent; with
            // it off, the after-toggle sends the request but drops the response, and with both off
            // the response is emitted and the flow ends without a timeout.
            if (!FeatureToggles.isTimeoutBeforeRequestEnabled()) {
                if (FeatureToggles.isTimeoutAfterRequestEnabled()) {
                    postTransfer(request)
                    delay(5000)
                } else {
                    emit(postTransfer(request))
                    return@flow
                }
            } else {
                delay(5000)
            }

            // Reached only on the two timeout paths, and the event is posted before the exception
            // is thrown.
            org.greenrobot.eventbus.EventBus.getDefault().post(
                AppEvent.RequestTimeout
            )
            throw SocketTimeoutException()
        }

        private suspend fun postTransfer(model: SmartTransferToUserRequestModel):
                TransferToUserWithLimitResponse {
            val jsonBody = JSONObject().apply {
                put("username", model.username)
                // The amount is taken from amountInRial and sent under the key amount.
                put("amount", model.amountInRial)
                put("currencyCode", model.currencyCode)
                put("description", model.description)
            }

            return api.transferToUserWithLimit(RequestBodyFactory.createBody(jsonBody))
        }
    }
}
