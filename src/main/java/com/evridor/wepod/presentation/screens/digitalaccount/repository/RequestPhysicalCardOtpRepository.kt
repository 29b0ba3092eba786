/*
 * Fetches a physical card OTP code in the same way as the digital card OTP. A new DataSource per
 * call builds a cold flow that puts the card number into a JSON body, sends it through
 * DigitalCardApi and emits the single response when collected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestPhysicalCardOtpRepository(
    private val api: DigitalCardApi
) {

    fun requestPhysicalCardOtp(cardNumber: String): Flow<PhysicalCardOtpCodeResponse> {
        // The catch rethrows, so any API exception propagates to the collector as it was thrown.
        return DataSource(api, cardNumber).result.catch { e -> throw e }
    }

    class DataSource(private val api: DigitalCardApi, cardNumber: String) {
        /**
         * [result] is a [Flow] that emits the response of the getPhysicalCardOtpCode API call.
         */
        val result = flow {
            val json = JSONObject()
            // The body is built only when the flow is collected, not when DataSource is
            // constructed.
            json.put("cardNumber", cardNumber)
            emit(
                api.getPhysicalCardOtpCode(
                    requestPhysicalCardOtpCodeObject = RequestBodyFactory.create(json)
                )
            )
        }
    }
}
