/*
 * Passes the mobile-number list straight to api.validateShare and emits its one response through a
 * cold flow, so the call happens again on every collection.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ValidateShareRepository(private val api: ValidationInquiryApi) {

    private class DataSource(
        private val api: ValidationInquiryApi,
        mobileNumbers: ArrayList<String>,
    ) {
        val result = flow {
            val serverResponse = api.validateShare(mobileNumbers)
            emit(
               serverResponse
            )
        }
    }

    /**
     * Rethrowing in catch leaves failures to the collector.
     */
    fun validateShare(mobileNumbers: ArrayList<String>) = validateShareResult(mobileNumbers).catch { e -> throw e }

    private fun validateShareResult(mobileNumbers: ArrayList<String>) = DataSource(api, mobileNumbers).result
}
