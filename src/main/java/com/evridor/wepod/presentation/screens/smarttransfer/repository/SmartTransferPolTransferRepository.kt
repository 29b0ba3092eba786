/*
 * Starts a pol transfer to an IBAN through a cold flow made by a new DataSource on each call. When
 * collected, the flow checks NetworkState in the same order as the confirm step. A timed-out state
 * fails after five seconds without sending a request, a retryable state sends the request and then
 * fails the same way, and otherwise the response is emitted. Each failure posts a SocketTimeout
 * event and throws SocketTimeoutException, which the outer catch passes on.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.NetworkState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus
import v4.ExceptionEvents

class SmartTransferPolTransferRepository(private val api: WalletApi) {
    fun polTransfer(amount:Long,
                    destIBAN: String,
                    purposeCode:Int,
                    description: String?,
                    paymentId: String?)
        = DataSource(
            api,
            amount,
            destIBAN,
            purposeCode,
            description,
            paymentId)
        .getResult()
        .catch { throw it }

    private class DataSource(private val api: WalletApi,
                             private val amount: Long,
                             private val destIBAN: String,
                             private val purposeCode: Int,
                             private val description: String?,
                             private val paymentId: String?) {
        private val result = flow {
            when {
                NetworkState.isTimedOut() -> {
                    // The delay comes before the event, so nothing is reported for five seconds.
                    delay(5_000)
                    EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                    throw SocketTimeoutException()
                }
                NetworkState.isRetryable() -> {
                    // The request is still sent, but its result is dropped and a timeout is reported
                    polTransfer()
                    delay(5_000)
                    EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                    throw SocketTimeoutException()
                }
                else ->  emit(polTransfer())
            }
        }

        fun getResult() = result

        private suspend fun polTransfer(): PolTransferResponse {
            // Adds the IR prefix only when it is missing: "123" becomes "IR123" and "IR123" stays
            // as it is; the check is case-sensitive, so "ir123" becomes "IRir123".
            val edItemText = if (destIBAN.startsWith("IR")) destIBAN else "IR" + destIBAN
            val json = JSONObject()
            // The amount and purposeCode fields are written as JSON numbers, not strings.
            json.put("amount",amount)
            json.put("destIBAN",edItemText)
            json.put("purposeCode",purposeCode)
            json.put("description",description)
            json.put("paymentId",paymentId)
            return api.polTransfer(RequestBodyFactory.toRequestBody(json))
        }
    }

}
