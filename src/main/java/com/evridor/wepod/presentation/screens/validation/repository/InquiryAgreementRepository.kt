/*
 * Fetches the validation inquiry agreement as a cold flow. The request runs on each collection and
 * emits its single response, and any exception is rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.AgreementApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryAgreementRepository(private val api: AgreementApi) {

    fun inquiryAgreement() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: AgreementApi) {
        val result = flow {
            emit(api.getValidationInquiryAgreement())
        }
    }
}
