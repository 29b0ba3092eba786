/*
 * Verifies a physical card's delivery code by posting it as a one-key JSON body through the
 * digital card API and emitting the single response in a cold flow.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PhysicalCardVerifyDeliveryCodeRepository(
    private val api: DigitalCardApi
) {
    fun call(deliveryCode: String): Flow<DigitalCardDeliveryCodeVerifyResponse> {
        return DataSource(api, deliveryCode).result.catch { e -> throw e }
    }
    class DataSource(

        private val api: DigitalCardApi,
        private val deliveryCode: String
    ) {
        val result: Flow<DigitalCardDeliveryCodeVerifyResponse> = flow {
            // The body carries only the deliveryCode key, for example {"deliveryCode":"1234"}. The
            // code is passed through unchecked, and failures from verifyDeliveryCode surface to
            // the collector.
            val requestJsonObject = JSONObject().apply {
                put("deliveryCode", deliveryCode)
            }
            val result = api.verifyDeliveryCode(RequestBodyFactory.toRequestBody(requestJsonObject))
            emit(result)
        }
    }

}
