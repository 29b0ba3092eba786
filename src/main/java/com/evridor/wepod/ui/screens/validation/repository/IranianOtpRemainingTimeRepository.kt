/*
 * Fetches the remaining OTP time for one report ID as a cold flow that calls the API and emits its
 * single response each time it is collected.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class IranianOtpRemainingTimeRepository(
    private val api: ValidationInquiryApi
) {

    private class DataSource(
        private val api: ValidationInquiryApi,
        reportId: String
    ) {
        val result = flow {
            val response = api.getIranianOtpRemainingTime(reportId = reportId)

            emit(response)
        }
    }

    fun fetchRemainingTime(reportId: String): Flow<IranianOtpRemainingTimeResponse> {
        return DataSource(
            api = api,
            reportId = reportId
        ).result.catch {
            // Request errors are rethrown to the collector.
            throw it
        }
    }
}
