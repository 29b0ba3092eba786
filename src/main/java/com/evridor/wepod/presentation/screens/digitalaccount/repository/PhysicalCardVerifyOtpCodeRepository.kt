/*
 * Verifies a one-time code for a physical card through a single network call wrapped in a Flow.
 * The code is packed into a one-key JSON request body, sent through the card API, and the response
 * is emitted once; nothing runs until the flow is collected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class PhysicalCardVerifyOtpCodeRepository(private val api: DigitalCardApi) {
    // Errors are passed on to the collector unchanged.
    fun verifyOtpCode(otpCode: String) =
        DataSource(api, otpCode).result.catch { throw it }

    private class DataSource(
        private val api: DigitalCardApi,
        otpCode: String
    ) {
        /**
         * The flow builder reruns this block for each collector, so every collection builds a new
         * body and makes a new API call.
         */
        val result: Flow<DigitalCardVerifyOtpCodeResponse> = flow {
            val requestBody: RequestBody = RequestBodyFactory.fromJson(
                JSONObject()
                    .apply { put("otpCode", otpCode) }
            )

            emit(api.verifyPhysicalCardOtpCode(requestBody))
        }
    }
}
