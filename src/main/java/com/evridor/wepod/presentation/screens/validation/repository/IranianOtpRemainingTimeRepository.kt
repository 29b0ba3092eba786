/*
 * Wraps the API call for the remaining OTP time of one report in a cold Flow that emits a single
 * response each time it is collected.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class IranianOtpRemainingTimeRepository(private val api: ValidationInquiryApi) {

    fun loadRemainingTime(reportId: String): Flow<IranianOtpRemainingTimeResponse> {
        val source = DataSource(api = api, reportId = reportId)
        // Any exception from the request is rethrown as is, which ends the flow with that error.
        return source.result.catch {

            throw it
        }
    }

    private class DataSource(private val api: ValidationInquiryApi, private val reportId: String) {
        val result = flow {
            emit(api.getIranianOtpRemainingTime(reportId))
        }
    }


}
