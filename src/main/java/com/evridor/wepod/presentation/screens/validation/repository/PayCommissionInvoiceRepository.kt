/*
 * Pays the commission invoice through a cold Flow, so the request is sent each time the flow is
 * collected, not when payCommission is called.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.response.PayCommissionResponse
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.data.network.system.NetworkHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayCommissionInvoiceRepository (private val api: ValidationInquiryApi) {

    fun payCommission():Flow<PayCommissionResponse>{
        val source = DataSource(api = api)
        return source.result.catch {

            throw it
        }
    }

    private class DataSource(private val api:ValidationInquiryApi){
        val result = flow {
            // The body is built from an empty JSON object, and no fields are added before it is
            // sent.
            val json = JSONObject()
            val requestBody = NetworkHelper.createRequestBody(json)
            emit(api.payCommissionInvoice(requestBody = requestBody))
        }
    }
}
