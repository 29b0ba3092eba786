/*
 * Posts a pay-invoice request for a contract through LoanApi and returns the server reply as a
 * cold Flow. Each call wraps its arguments in a new DataSource. Once collected, its flow builds
 * the JSON body, posts it and emits one response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInvoiceByContractNoRepository(private val api: LoanApi) {

    /**
     * Invoice category type is always sent as 1.
     */
    fun payInvoiceByContractNo(
        contractId: Long?
    ): Flow<PayInvoiceByContractNoResponse> {

        return DataSource(
            api,
            contractId
        ).result.catch {
            throw it
        }
    }

     class DataSource(
        private val api: LoanApi,
        contractId: Long?
    ) {
        val result: Flow<PayInvoiceByContractNoResponse> = flow {

            val requestObject = JSONObject()
            // With a null contractId, JSONObject.put removes the key, so the body then holds only
            // invoiceCategoryType.
            requestObject.put("contractId", contractId)
            requestObject.put("invoiceCategoryType", 1)

            val bodyRequest = RequestBodyFactory.toRequestBody(requestObject)
            val response = api.payInvoiceByContractNo(bodyRequest)
            emit(response)
        }

    }

}
