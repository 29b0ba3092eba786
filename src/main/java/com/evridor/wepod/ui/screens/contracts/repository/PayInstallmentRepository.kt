/*
 * Sends a pay-installment request and exposes the reply as a cold Flow. payInstallment builds a
 * fresh DataSource for each call, and nothing runs until the flow is collected. Each collection
 * sends its own request: the flow puts installmentId and amount into a JSON body, calls LoanApi
 * and emits the single response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInstallmentRepository(private val api: LoanApi) {

    fun payInstallment(
        installmentId: Long,
        amount: Long
    ): Flow<PayInstallmentResponseModel> {

        return DataSource(
            api,
            installmentId,
            amount
        ).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: LoanApi,
        private val installmentId: Long,
        private val amount: Long
    ) {
        /**
         * Emits exactly one value, and any exception from the API call reaches the collector.
         */
        val result: Flow<PayInstallmentResponseModel> = flow {

            val requestObject = JSONObject()
            requestObject.put("installmentId", installmentId)
            requestObject.put("amount", amount)

            val bodyRequest = RequestBodyFactory.toRequestBody(requestObject)
            val response = api.payInstallment(bodyRequest)
            emit(response)
        }

    }

}
