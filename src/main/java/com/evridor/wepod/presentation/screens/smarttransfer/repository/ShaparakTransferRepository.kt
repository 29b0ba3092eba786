/*
 * Sends a card transfer request through ShaparakApi and returns the reply as a cold Flow that
 * emits once. transfer passes its arguments to a private DataSource. The DataSource's result flow
 * first checks NetworkState: when offline it fails after a delay, and when slow it sends the
 * request but still fails. Otherwise postTransfer builds a JSON body and the reply is emitted.
 * Nothing runs until the flow is collected, and each collection repeats the checks and the
 * request.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.NetworkState
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import v4.ExceptionEvents

class ShaparakTransferRepository(
    private val api: ShaparakApi
) {
    /**
     * Every argument but the id defaults to null, so callers pass only the fields their transfer
     * needs; postTransfer leaves out most null or empty ones.
     */
    fun transfer(
        transferTransactionId: String,
        cvv2: String? = null,
        sourceCardId: String? = null,
        destinationPan: String? = null,
        amount: Long? = null,
        pin2: String? = null,
        expireMonth: String? = null,
        expireYear: String? = null,
        transferFromDesc: String? = null,
        transferToDesc: String? = null,
        saveInternalCardExpireDate: Boolean? = null
    ): Flow<ShaparakTransferResponse> {
        return DataSource(
            api,
            transferTransactionId,
            cvv2,
            sourceCardId,
            destinationPan,
            amount,
            pin2,
            expireMonth,
            expireYear,
            transferFromDesc,
            transferToDesc,
            saveInternalCardExpireDate
        ).result.catch {
            // Rethrows any upstream exception unchanged, including the SocketTimeoutException
            // raised for offline or slow networks, so the collector must handle it.
            throw(it)
        }
    }

    private class DataSource(
        private val api: ShaparakApi,
        transferTransactionId: String,
        cvv2: String?,
        sourceCardId: String?,
        destinationPan: String?,
        amount: Long?,
        pin2: String?,
        expireMonth: String?,
        expireYear: String?,
        transferFromDesc: String?,
        transferToDesc: String?,
        saveInternalCardExpireDate: Boolean?
    ) {
        /**
         * The flow is built once per DataSource with the constructor arguments captured, and its
         * body runs again on every collection.
         */
        val result: Flow<ShaparakTransferResponse> = flow {
            if (NetworkState.isOffline()) {
                // Nothing is sent here; after a 5000 ms wait the SocketTimeout event is posted on
                // the default EventBus before the throw, so subscribers hear of it even if the
                // collector swallows the exception.
                delay(5000)
                EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                throw SocketTimeoutException()
            } else if (NetworkState.isSlow()) {
                // The request is still sent, but the caller always sees a timeout
                postTransfer(
                    transferTransactionId,
                    cvv2,
                    sourceCardId,
                    destinationPan,
                    amount,
                    pin2,
                    expireMonth,
                    expireYear,
                    transferFromDesc,
                    transferToDesc,
                    saveInternalCardExpireDate
                )
                // This is the same wait, event and exception as the offline branch, but it starts
                // only after postTransfer has returned, so a slow network costs the server round
                // trip plus 5 seconds.
                delay(5000)
                EventBus.getDefault().post(ExceptionEvents.SocketTimeout)
                throw SocketTimeoutException()
            } else {
                val response = postTransfer(
                    transferTransactionId,
                    cvv2,
                    sourceCardId,
                    destinationPan,
                    amount,
                    pin2,
                    expireMonth,
                    expireYear,
                    transferFromDesc,
                    transferToDesc,
                    saveInternalCardExpireDate
                )
                // This is the only emission; an exception from postTransfer ends the flow before
                // emit is reached.
                emit(response)
            }
        }

        /**
         * Serializes the arguments into a JSONObject, wraps it with RequestBodyFactory and returns
         * the api's parsed reply. Example: sourceCardId = "" and amount = 0 give a body without
         * sourceCardId but with amount 0.
         */
        suspend fun postTransfer(
            transferTransactionId: String,
            cvv2: String?,
            sourceCardId: String?,
            destinationPan: String?,
            amount: Long?,
            pin2: String?,
            expireMonth: String?,
            expireYear: String?,
            transferFromDesc: String?,
            transferToDesc: String?,
            saveInternalCardExpireDate: Boolean?
        ): ShaparakTransferResponse {
            val json = JSONObject()
                .apply {
                    put("transferTransactionId", transferTransactionId)
                    // cvv2 is put even when empty; with a null value org.json drops the key rather
                    // than writing null.
                    put("cvv2", cvv2)
                    // From here on, a string is added only when it is non-null and non-empty, so
                    // both "" and null leave the key out.
                    sourceCardId.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("sourceCardId", sourceCardId) }

                    destinationPan.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("destinationPan", destinationPan) }

                    // Only null skips amount, so a zero amount is still sent.
                    amount?.also { put("amount", amount) }
                    pin2.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("pin2", pin2) }

                    expireMonth.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("expireMonth", expireMonth) }

                    expireYear.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("expireYear", expireYear) }

                    transferFromDesc.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("transferFromDesc", transferFromDesc) }

                    transferToDesc.takeUnless { it.isNullOrEmpty() }
                        ?.also { put("transferToDesc", transferToDesc) }

                    // Like cvv2, this is put unconditionally; a null Boolean leaves no key, while
                    // false is sent as false.
                    put("saveInternalCardExpireDate", saveInternalCardExpireDate)
                }

            return api.transfer(RequestBodyFactory.toRequestBody(json))
        }
    }
}
