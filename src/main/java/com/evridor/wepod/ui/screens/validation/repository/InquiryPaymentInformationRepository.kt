/*
 * Fetches inquiry payment information for optional ids through a cold flow that emits the single
 * API result.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryPaymentInformationRepository(private val api: ValidationInquiryApi) {
    /**
     * A null array is passed on as a null list; otherwise [1, 2] becomes listOf(1, 2).
     */
    private class DataSource(private val api: ValidationInquiryApi, ids: IntArray?) {
        val result = flow {
            emit(api.getInquiryPaymentInformation(ids?.toList()))
        }
    }

    fun inquirePaymentInformation(ids: IntArray?) = DataSource(api, ids).result.catch { throw it }
}
