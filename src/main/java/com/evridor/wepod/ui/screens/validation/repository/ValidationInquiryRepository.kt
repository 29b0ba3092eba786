/*
 * Wraps api.getValidationInquiry, which takes no arguments, in a cold flow that emits one result
 * per collection.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidationInquiryRepository(
    private val api: ValidationInquiryApi
) {

    private class DataSource(
        private val api: ValidationInquiryApi
    ) {
        val result = flow {
            emit(api.getValidationInquiry())
        }
    }

    /**
     * Errors are rethrown from catch, so the caller must handle them.
     */
    fun fetchValidationInquiry() = fetchIssues().catch { e -> throw e }

    // fetch from server
    private fun fetchIssues() = DataSource(api).result
}
