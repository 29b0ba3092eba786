/*
 * Asks the server to resend an OTP code for one report and exposes the response as a cold Flow
 * that calls the API once per collection.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ResendIranianOtpCodeRepository(private val api: ValidationInquiryApi) {

    /**
     * A new DataSource is made per call, so nothing is sent until collection; errors pass through
     * catch unchanged.
     */
    fun resendIranianOtpCode(reportId: String): Flow<Any> {
        return DataSource(api, reportId).result.catch {
            throw it
        }
    }

    class DataSource(private val api: ValidationInquiryApi, reportId: String) {

        val result = flow {
            val jsonObject = JSONObject()
            // reportId is only a constructor parameter, but the flow lambda captures it, giving
            // the body {"reportId": reportId}.
            jsonObject.put("reportId", reportId)
            emit(
                api.resendIranianOtp(RequestHelper.toRequestBody(jsonObject))
            )
        }
    }
}
