/*
 * Sends an OTP code to the digital card verification endpoint and exposes the response as a
 * one-value cold flow, so nothing is sent until the flow returned by call is collected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DigitalCardVerifyOtpCodeRepository(private val api: DigitalCardApi) {
    fun call(otpCode: String): Flow<DigitalCardVerifyOtpCodeResponse> = DataSource(api, otpCode)
        .result
        .catch { throw it }

    class DataSource(private val api: DigitalCardApi, otpCode: String) {
        val result = flow {
            // The body is a JSON object with a single otpCode field, which RequestBodyFactory
            // turns into a request body.
            val requestBodyJson = JSONObject()
                .put("otpCode", otpCode)
            val requestBody = RequestBodyFactory.toRequestBody(requestBodyJson)
            val request = api.verifyDigitalCardOtpCode(requestBody)
            emit(request)
        }
    }
}
