/*
 * Fetches validation inquiry status for an optional list of strings by calling
 * api.getValidationInquiryStatus inside a cold flow that emits once per collection.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidationInquiryStatusRepository(private val api: ValidationInquiryApi) {

    private class DataSource(
        private val api: ValidationInquiryApi,
        list: List<String>?,
    ) {
        /**
         * A null list is forwarded to the api as is.
         */
        val result = flow { emit(api.getValidationInquiryStatus(list)) }
    }

    fun fetchValidationInquiryStatus(list: List<String>?) = fetchStatus(list).catch { e -> throw e }

    // fetch from server
    private fun fetchStatus(mobile: List<String>?) = DataSource(api, mobile).result
}
