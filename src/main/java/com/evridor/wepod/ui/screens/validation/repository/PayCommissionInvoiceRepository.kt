/*
 * Pays the commission invoice through a cold flow that posts a request and emits the API's single
 * response once collected; the method takes no arguments, so the request carries no caller data.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.model.response.PayCommissionResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayCommissionInvoiceRepository(
    private val api: ValidationInquiryApi
) {

    private class DataSource(
        private val api: ValidationInquiryApi
    ) {
        val result = flow {
            // The body is an empty JSON object, built anew on each collection.
            val requestData = RequestBodyFactory.toRequestBody(jsonObject = JSONObject())

            val response = api.payCommissionInvoice(requestData = requestData)

            emit(response)
        }
    }

    fun payCommissionInvoice(): Flow<PayCommissionResponse> {
        return DataSource(
            api = api
        ).result.catch {
            throw it
        }
    }
}
