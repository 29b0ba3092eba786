/*
 * Wraps the physical card OTP check in a cold Flow that emits a single response. Each
 * verifyOtpCode call makes a fresh DataSource, and its flow builds the JSON body and calls the API
 * only when collected.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PhysicalCardVerifyOtpCodeRepository(
    private val api: DigitalCardApi
) {
    fun verifyOtpCode(
        otpCode: String
    ): Flow<DigitalCardVerifyOtpCodeResponse> {
        // The catch block rethrows, so any request or parsing failure reaches the collector as it
        // is.
        return DataSource(api, otpCode)
            .result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: DigitalCardApi,
        otpCode: String
    ) {
        val result: Flow<DigitalCardVerifyOtpCodeResponse> = flow {

            // create request body
            val body = JSONObject()
            body.put("otpCode", otpCode)
            val requestBody = RequestBodyFactory.toRequestBody(body)

            emit(
                api.verifyPhysicalCardOtpCode(requestBody)
            )
        }
    }
}
