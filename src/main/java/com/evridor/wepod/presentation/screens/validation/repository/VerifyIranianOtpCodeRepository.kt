/*
 * Sends a one-time code for a validation report to ValidationInquiryApi and exposes the response
 * as a cold Flow. call builds a private DataSource whose flow puts reportId and code into a JSON
 * object, turns it into an OkHttp RequestBody through RequestHelper, then emits the API's single
 * response.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class VerifyIranianOtpCodeRepository(private val api: ValidationInquiryApi) {

        fun call(reportId: String, code: String) =
            DataSource(api, reportId, code).result.catch {
                // Errors are passed on to the collector unchanged
                throw it
            }

    private class DataSource(
        private val api: ValidationInquiryApi,
        reportId: String,
        code: String,
    ) {

        val result = flow {
            // The object is built inside the flow, so each collection makes a fresh body and sends
            // a new request.
            val map = JSONObject()
            map.put("reportId", reportId)
            map.put("code", code)

            val body: RequestBody = RequestHelper.createRequestBody(map)
            emit(api.verifyIranianOtp(body))
        }

    }
}
