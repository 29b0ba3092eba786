/*
 * Posts a physical card delivery code to the digital card API and returns the verification
 * response as a cold flow that emits one value, rethrowing any failure from building or sending
 * the request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PhysicalCardVerifyDeliveryCodeRepository(private val api: DigitalCardApi) {
    fun call(deliveryCode: String,): Flow<DigitalCardDeliveryCodeVerifyResponse> = DataSource(api, deliveryCode)
        .result
        .catch { throw it }

    class DataSource(private val api: DigitalCardApi, deliveryCode: String) {
        /**
         * The body is built and sent inside the flow builder, so collecting the same flow twice
         * sends the delivery code twice.
         */
        val result = flow {
            val requestBodyJson = JSONObject()
                .put("deliveryCode", deliveryCode)
            val requestBody = RequestBodyFactory.toRequestBody(requestBodyJson)
            val request = api.verifyDeliveryCode(requestBody)
            emit(request)
        }
    }
}
