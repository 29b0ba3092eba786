/*
 * Sends a cash-withdrawal settlement by tool id to the wallet API as a cold flow that emits one
 * response. Two feature toggles, read at collection time, can instead fake a timeout with or
 * without sending the request. postSettlement turns the model into the JSON body.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.FeatureToggles
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus
import events.AppEvent

class RequestSettlementByToolIdRepository(
    private val api: WalletApi
) {
    fun requestSettlement(
        request: CashWithDrawalRequestModel
    ) = DataSource(api, request)
        .result
        .catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        request: CashWithDrawalRequestModel
    ) {
        val result = flow {
            // Switches that simulate a timeout either before or after the request is sent
            if (FeatureToggles.simulateTimeoutBeforeRequest()) {
                // Nothing is sent, and after 5 s control falls through to the timeout event and
                // exception.
                delay(5000L)
            } else {
                if (FeatureToggles.simulateTimeoutAfterRequest()) {
                    // The request is sent and its response dropped, so the server may process a
                    // settlement that the caller sees as timed out.
                    postSettlement(request)
                    delay(5000L)
                } else {
                    emit(postSettlement(request))
                    // Returning here skips the simulated-timeout event and exception below.
                    return@flow
                }
            }
            // Listeners get SimulatedTimeout before the collector sees the SocketTimeoutException.
            EventBus.getDefault().post(AppEvent.SimulatedTimeout)
            throw SocketTimeoutException()
        }

        private suspend fun postSettlement(
            model: CashWithDrawalRequestModel
        ): CashWithdrawalResponseModel {
            val requestObject =
                JSONObject().apply {
                    put("amount", model.amountInRial)
                    put("currencyCode", model.currencyCode)
                    put("description", model.description)
                    put("sourceDescription", model.sourceDescription)
                    put("uniqueId", model.uniqueId)
                    put("firstName", model.firstName)
                    put("lastName", model.lastName)
                    put("toolCode", model.toolCode)
                    put("toolId", model.toolId)
                    put("paymentId", model.paymentId)
                    // A purposeCode of 0 leaves the key out of the body, so 0 sends no purposeCode
                    // and 12 sends purposeCode 12.
                    if (model.purposeCode != 0) {
                        put("purposeCode", model.purposeCode)
                    }
                }
            return api.requestSettlementByToolId(
                RequestBodyFactory.fromJson(requestObject)
            )
        }
    }
}
