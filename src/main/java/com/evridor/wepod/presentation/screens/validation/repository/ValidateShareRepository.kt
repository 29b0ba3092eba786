/*
 * Wraps the validateShare API call in a cold Flow that emits its one response. Unlike the report
 * repository, this passes the numbers straight to the API with no JSON body built here.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.response.ValidationShareResponse
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidateShareRepository(
    private val validationInquiryApi: ValidationInquiryApi
) {
    private class DataSource(
        private val validationInquiryApi: ValidationInquiryApi,
        mobileNumbers: ArrayList<String>
    ) {
        val result = flow {
            emit(validationInquiryApi.validateShare(mobileNumbers))
        }
    }

    fun call(mobileNumbers: ArrayList<String>): Flow<ValidationShareResponse> {
        // Each collection of the returned flow issues a fresh request.
        return DataSource(validationInquiryApi, mobileNumbers).result.catch { e -> throw e }
    }
}
