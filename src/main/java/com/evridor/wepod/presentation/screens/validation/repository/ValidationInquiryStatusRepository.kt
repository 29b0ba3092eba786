/*
 * Fetches validation inquiry status for an optional list of mobile numbers, as a cold Flow
 * emitting one ValidationInquiryStatusModel.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.ValidationInquiryStatusModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidationInquiryStatusRepository(
    private val validationInquiryApi: ValidationInquiryApi
) {
    private class DataSource(
        private val validationInquiryApi: ValidationInquiryApi,
        mobileNumbers: List<String>?,
    ) {
        val result = flow {
            // A null list is handed to the API as is, because this code neither checks nor
            // replaces it. The call runs only once the flow is collected.
            emit(validationInquiryApi.getValidationInquiryStatus(mobileNumbers))
        }
    }

    fun call(mobileNumbers: List<String>?): Flow<ValidationInquiryStatusModel> {
        // Errors are rethrown as is, so the collector's own handling sees them.
        return DataSource(validationInquiryApi, mobileNumbers).result.catch { e -> throw e }
    }
}
