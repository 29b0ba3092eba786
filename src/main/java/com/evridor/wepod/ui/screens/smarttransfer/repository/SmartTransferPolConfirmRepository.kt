/*
 * Builds a cold flow that confirms a pol transfer by posting a JSON body to
 * WalletApi.confirmPolTransfer and emitting the single response. The public method only packs its
 * arguments into a private DataSource. That DataSource's result flow checks two FeatureToggles
 * each time it is collected and takes one of three paths: call the API and emit the response, call
 * it and then fail with a timeout, or fail with a timeout without calling it. On both timeout
 * paths, AppEvent.Timeout is posted on the default EventBus before the exception is thrown, so
 * listeners are told before the collector sees the failure.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.FeatureToggles
import com.evridor.core.common.util.AppEvent
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class SmartTransferPolConfirmRepository(
    private val api: WalletApi
) {

    /**
     * Calling this sends nothing. Each collection of the returned flow runs the toggle checks and
     * any request again, so collecting it twice confirms twice.
     */
    fun confirmPolTransfer(
        polTransactionId: String,
        code: String,
        referenceNumber: String?,
        sourceName: String?,
        destIban: String?,
        destName: String?,
        amount: Long?,
        description: String?,
        paymentId: String?,
        purpose: String?
    ): Flow<PolTransferResponse> = DataSource(
        api = api,
        polTransactionId = polTransactionId,
        referenceNumber = referenceNumber,
        sourceName = sourceName,
        destIban = destIban,
        destName = destName,
        amount = amount,
        description = description,
        code = code,
        paymentId = paymentId,
        purpose = purpose
    ).result.catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        polTransactionId: String,
        referenceNumber: String?,
        sourceName: String?,
        destIban: String?,
        destName: String?,
        amount: Long?,
        description: String?,
        paymentId: String?,
        purpose: String?,
        code: String,
    ) {

        /**
         * The timeout toggle is checked first, so it wins when both toggles are on. Both timeout
         * branches wait 5000 ms, post the event, throw, and emit nothing.
         */
        val result: Flow<PolTransferResponse> = flow {
            if (FeatureToggles.isTimeoutSimulated()) {
                // Simulated timeout: wait, notify listeners, then fail
                delay(5000)
                EventBus.getDefault().post(AppEvent.Timeout)
                throw SocketTimeoutException()
            } else if (FeatureToggles.isRemoteCallEnabled()) {
                // The request is sent, but its response is dropped and a timeout is reported
                requestConfirm(
                    polTransactionId,
                    code,
                    referenceNumber,
                    sourceName,
                    destIban,
                    destName,
                    amount,
                    description,
                    paymentId,
                    purpose
                )
                delay(5000)
                EventBus.getDefault().post(AppEvent.Timeout)
                throw SocketTimeoutException()
            } else {
                // Only this branch emits. It emits exactly one response, or the API call's
                // exception reaches the collector.
                emit(requestConfirm(
                    polTransactionId,
                    code,
                    referenceNumber,
                    sourceName,
                    destIban,
                    destName,
                    amount,
                    description,
                    paymentId,
                    purpose
                ))
            }
        }

        private suspend fun requestConfirm(
            polTransactionId: String,
            code: String,
            referenceNumber: String?,
            sourceName: String?,
            destIban: String?,
            destName: String?,
            amount: Long?,
            description: String?,
            paymentId: String?,
            purpose: String?
        ): PolTransferResponse {
            // With org.json, putting a null value removes the key, so each null argument is left
            // out of the body rather than sent as null. The non-null transaction id and code are
            // always present.
            val body = RequestBodyFactory.create(JSONObject().apply {
                put("transactionId", polTransactionId)
                put("code", code)
                put("referenceNumber", referenceNumber)
                put("sourceName", sourceName)
                put("destIBan", destIban)
                put("destName", destName)
                put("amount", amount)
                put("description", description)
                put("paymentId", paymentId)
                put("purpose", purpose)
            })
            return api.confirmPolTransfer(body)
        }
    }
}
