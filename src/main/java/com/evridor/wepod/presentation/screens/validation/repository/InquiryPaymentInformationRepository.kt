/*
 * Requests payment information for given inquiry ids as a cold flow. It emits one response per
 * collection, and errors are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryPaymentInformationRepository(private val api: ValidationInquiryApi) {
    fun inquirePaymentInformation(ids: IntArray?) = DataSource(api, ids).result.catch { throw it }

    private class DataSource(private val api: ValidationInquiryApi, private val ids: IntArray?) {
        val result = flow {
            // A null array passes null to the API, not an empty list, and [3, 7] becomes the List
            // [3, 7].
            emit(api.getInquiryPaymentInformation(ids?.toList()))
        }
    }
}
