/*
 * Asks the server to resend an OTP code for a report. The call is wrapped in a cold flow that,
 * when collected, builds a JSON body holding the report id and emits the API's reply.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ResendIranianOtpCodeRepository(private val api: ValidationInquiryApi) {
    /**
     * Errors from the API call are rethrown unchanged to whoever collects the flow.
     */
    fun resendOtpCode(reportId: String) = DataSource(api, reportId)
        .result
        .catch { throw it }

    class DataSource(
        private val api: ValidationInquiryApi,
        private val reportId: String,
    ) {
        val result = flow {
            val json = JSONObject()
            json.put(
                "reportId",
                reportId,
            )

            emit(
                api.resendIranianOtp(requestBody = RequestBodyFactory.toRequestBody(json))
            )
        }
    }
}
