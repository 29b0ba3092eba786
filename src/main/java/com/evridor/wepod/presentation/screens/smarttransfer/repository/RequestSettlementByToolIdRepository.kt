/*
 * Sends a settlement-by-tool-id request to WalletApi and returns the reply as a cold Flow that
 * emits one response model. requestSettlement builds a private DataSource whose result flow checks
 * NetworkState each time it is collected. On a normal connection it posts the request and emits
 * the reply. On a slow or disconnected connection it waits five seconds, posts
 * ExceptionEvents.Timeout on the default EventBus and fails with a SocketTimeoutException.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.smarttransfer.NetworkState
import org.greenrobot.eventbus.EventBus
import v4.ExceptionEvents
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestSettlementByToolIdRepository(private val api: WalletApi) {
    fun requestSettlement(request: CashWithDrawalRequestModel): Flow<CashWithdrawalResponseModel> {
        // Each call builds a new DataSource, so each returned flow stands alone, and nothing is
        // sent until it is collected.
        return DataSource(api, request).result
            .catch { throw it }
    }

    private class DataSource(
        private val api: WalletApi,
        private val request: CashWithDrawalRequestModel
    ) {
        val result: Flow<CashWithdrawalResponseModel> = flow {
            // This runs on every collection. A disconnected state sends nothing, while a slow one
            // still sends the request.
            if (!NetworkState.isDisconnected()) {
                if (NetworkState.isSlow()) {
                    // The request is still sent, but the caller gets a timeout after the delay.
                    postSettlement(request)
                    delay(5000)
                    // The event is posted before the throw, so EventBus subscribers learn of the
                    // timeout even though the collector only gets the exception.
                    EventBus.getDefault().post(ExceptionEvents.Timeout)
                    throw SocketTimeoutException()
                } else {
                    val response: CashWithdrawalResponseModel = postSettlement(request)
                    emit(response)
                }
            } else {
                // No request is made on this path. The collector still sees the same five-second
                // delay and the same failure as on the slow path.
                delay(5000)
                EventBus.getDefault().post(ExceptionEvents.Timeout)
                throw SocketTimeoutException()
            }
        }

        /**
         * Maps the model onto a JSON body field by field, with amount taken from amountInRial. Any
         * exception thrown by the API call passes out of the flow.
         */
        private suspend fun postSettlement(request: CashWithDrawalRequestModel): CashWithdrawalResponseModel {
            val requestBody = JSONObject().apply {
                put("amount", request.amountInRial)
                put("currencyCode", request.currencyCode)
                put("description", request.description)
                put("sourceDescription", request.sourceDescription)
                put("uniqueId", request.uniqueId)
                put("firstName", request.firstName)
                put("lastName", request.lastName)
                put("toolCode", request.toolCode)
                put("toolId", request.toolId)
                put("paymentId", request.paymentId)
                // A purpose code of 0 is left out of the request.
                if (request.purposeCode == null || request.purposeCode != 0) {
                    put("purposeCode", request.purposeCode)
                }
            }
            return api.requestSettlementByToolId(RequestBodyFactory.create(requestBody))
        }
    }
}
