/*
 * Confirms a pol transfer through a cold flow built from a new DataSource on each call. When the
 * flow is collected, it first checks NetworkState. If the state is timed out, it sends nothing,
 * waits five seconds, posts a SocketTimeout event and throws. If the state is retryable, it sends
 * the request, discards the response and fails the same way. Otherwise it emits the server's
 * response.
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

class SmartTransferPolConfirmRepository(private val api: WalletApi){

    /**
     * The catch rethrows every error, so the SocketTimeoutException and any API failure reach the
     * collector unchanged.
     */
    fun confirmPolTransfer(
        polTransactionId:String,
        code:String,
        referenceNumber: String?,
        sourceName: String?,
        destIBan: String?,
        destName: String?,
        amount: Long?,
        description: String?,
        paymentId: String?,
        purpose: String?)
            = DataSource(
                api,
                polTransactionId,
                referenceNumber,
                sourceName,
                destIBan,
                destName,
                amount,
                description,
                paymentId,
                purpose,
                code)
            .getResult()
            .catch { throw it }

    /**
     * The code parameter comes second in the public method but last here, so the positional
     * arguments passed by confirmPolTransfer must follow this constructor order.
     */
    private class DataSource(private val api: WalletApi,
                             private val polTransactionId:String,
                             private val referenceNumber: String?,
                             private val sourceName: String?,
                             private val destIBan: String?,
                             private val destName: String?,
                             private val amount: Long?,
                             private val description: String?,
                             private val paymentId: String?,
                             private val purpose: String?,
                             private val code:String) {

        private val result = flow {
            // Branches are tested in order, so a timed-out state takes precedence over a retryable
            // one, and only the last branch emits.
            when {
                NetworkState.isTimedOut() -> {
                    // The five-second wait comes before the event, so observers and the collector
                    // learn of the failure only after that delay.
                    delay(5_000)
                    EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                    throw SocketTimeoutException()
                }
                NetworkState.isRetryable() -> {
                    // The request is still sent, but its result is dropped and a timeout is reported
                    confirmPolTransfer()
                    delay(5_000)
                    EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                    throw SocketTimeoutException()
                }
                else ->  emit(confirmPolTransfer())
            }
        }

        fun getResult() = result

        /**
         * Builds the request body field by field; polTransactionId is sent under the key
         * transactionId, and the other fields go under their own names.
         */
        private suspend fun confirmPolTransfer() : PolTransferResponse {
            val json = JSONObject()
            json.put("transactionId",polTransactionId)
            json.put("code",code)
            json.put("referenceNumber",referenceNumber)
            json.put("sourceName",sourceName)
            json.put("destIBan",destIBan)
            json.put("destName",destName)
            json.put("amount",amount)
            json.put("description",description)
            json.put("paymentId",paymentId)
            json.put("purpose",purpose)
            return api.confirmPolTransfer(RequestBodyFactory.toRequestBody(json))
        }
    }


}
