/*
 * Verifies an OTP code for a report as a cold Flow: on collection it posts a JSON body holding the
 * report id and code, then emits the single response.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class VerifyIranianOtpCodeRepository(private val api : ValidationInquiryApi) {

    fun verifyOtp(reportId: String, code : String) = DataSource(api, reportId, code).result.catch { it.let { throw it } }

    class DataSource(private val api : ValidationInquiryApi, reportId: String, code : String) {
        val result = kotlinx.coroutines.flow.flow {
            // The body is built inside the flow, so reportId "r1" and code "1234" give
            // {"reportId":"r1","code":"1234"}, rebuilt on each collection.
            val jsonObject = JSONObject()
            jsonObject.put("reportId",reportId)
            jsonObject.put("code",code)
            val requestBody = RequestBodyFactory.createRequestBody(jsonObject)
            val data = api.verifyIranianOtp(requestBody)
            this.emit(data)
        }
    }

}
