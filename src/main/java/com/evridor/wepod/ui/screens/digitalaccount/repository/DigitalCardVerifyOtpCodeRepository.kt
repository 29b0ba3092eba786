/*
 * Sends an OTP code for digital card verification as a one-key JSON body and exposes the response
 * as a cold, single-value flow. Each call builds a new DataSource that holds the code.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DigitalCardVerifyOtpCodeRepository(
    private val api: DigitalCardApi
) {
    fun call(otpCode: String): Flow<DigitalCardVerifyOtpCodeResponse> {
        return DataSource(api, otpCode).result.catch { e -> throw e }
    }
    class DataSource(

        private val api: DigitalCardApi,
        private val otpCode: String
    ) {
        /**
         * Nothing is sent until the flow is collected. Collecting again re-sends the same code,
         * and request failures reach the collector through the rethrowing catch.
         */
        val result: Flow<DigitalCardVerifyOtpCodeResponse> = flow {
            val requestJsonObject = JSONObject().apply {
                put("otpCode", otpCode)
            }
            val result = api.verifyDigitalCardOtpCode(RequestBodyFactory.toRequestBody(requestJsonObject))
            emit(result)
        }
    }

}
