/*
 * Fetches a validation report link from ValidationInquiryApi as a cold Flow: call wraps a private
 * DataSource whose flow makes one API request and emits its single response, with errors reaching
 * the collector.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidationReportLinkRepository(private val api: ValidationInquiryApi)  {

    fun call(reportId: String?): Flow<ValidationReportLinkResponseModel> {
        return DataSource(api, reportId)
            .result.catch {
                // Errors are passed on to the collector unchanged
                throw it
            }
    }

    private class DataSource(
        private val api: ValidationInquiryApi,
        reportId: String?,
    ) {

        /**
         * Nothing is requested until the flow is collected, and each collection repeats the
         * request; reportId is passed on as given, even when null.
         */
        val result: Flow<ValidationReportLinkResponseModel> = flow {
            emit(api.getValidationReportLink(reportId))
        }

    }
}
