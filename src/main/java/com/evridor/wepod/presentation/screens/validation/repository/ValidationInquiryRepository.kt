/*
 * Exposes the parameterless getValidationInquiry call as a cold Flow emitting one
 * ValidationInquiryStatusResponseModel. Nothing is requested until the flow is collected, and
 * every collection calls the API again.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidationInquiryRepository(
    private val validationInquiryApi: ValidationInquiryApi
) {
    private class DataSource(
        private val validationInquiryApi: ValidationInquiryApi,
    ) {
        val result = flow {
            emit(validationInquiryApi.getValidationInquiry())
        }
    }

    fun call(): Flow<ValidationInquiryStatusResponseModel> {
        // Exceptions from the API are rethrown unchanged to the collector.
        return DataSource(validationInquiryApi).result.catch { e -> throw e }
    }
}
