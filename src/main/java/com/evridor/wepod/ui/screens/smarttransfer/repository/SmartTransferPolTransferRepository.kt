/*
 * Submits a pol transfer through a cold flow that posts the amount, destination IBAN, purpose
 * code, description and payment id to WalletApi.polTransfer and emits the single response. The
 * flow takes the same three toggle branches as the confirm repository: a simulated timeout with no
 * request, a request that is sent and then reported as a timeout, or a normal emit.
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

class SmartTransferPolTransferRepository(
    private val api: WalletApi
) {

    /**
     * Building the flow sends nothing. Each collection makes the branch choice and sends the
     * request anew.
     */
    fun submitPolTransfer(
        amount: Long,
        destIBAN: String,
        purposeCode: Int,
        description: String?,
        paymentId: String?
    ): Flow<PolTransferResponse> = DataSource(
        api = api,
        amount = amount,
        destIBAN = destIBAN,
        purposeCode = purposeCode,
        description = description,
        paymentId = paymentId
    ).result.catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        amount: Long,
        destIBAN: String,
        purposeCode: Int,
        description: String?,
        paymentId: String?,
    ) {

        /**
         * On either timeout branch, collectors see AppEvent.Timeout on the default EventBus at
         * least 5000 ms after collecting, then a SocketTimeoutException, and never a value.
         */
        val result: Flow<PolTransferResponse> = flow {
            if (FeatureToggles.isTimeoutSimulated()) {
                // Simulated timeout: wait, notify listeners, then fail
                delay(5000)
                EventBus.getDefault().post(AppEvent.Timeout)
                throw SocketTimeoutException()
            } else if (FeatureToggles.isRemoteCallEnabled()) {
                // The request is sent, but its response is dropped and a timeout is reported
                requestTransfer(amount, destIBAN, purposeCode, description, paymentId)
                delay(5000)
                EventBus.getDefault().post(AppEvent.Timeout)
                throw SocketTimeoutException()
            } else {
                emit(requestTransfer(amount, destIBAN, purposeCode, description, paymentId))
            }
        }

        private suspend fun requestTransfer(
            amount: Long,
            destIBAN: String,
            purposeCode: Int,
            description: String?,
            paymentId: String?
        ): PolTransferResponse {
            // The IBAN is sent with its country prefix
            val iban = if (!destIBAN.startsWith("IR")) "IR$destIBAN" else destIBAN
            // Example: "123456" is sent as "IR123456", while "IR123456" is kept as it is. A null
            // description or paymentId is left out of the body, because org.json removes keys
            // whose value is null.
            val body = RequestBodyFactory.create(JSONObject().apply {
                put("amount", amount)
                put("destIBAN", iban)
                put("purposeCode", purposeCode)
                put("description", description)
                put("paymentId", paymentId)
            })
            return api.polTransfer(body)
        }
    }

}
