/*
 * Exposes the validation inquiry agreement fetch as a cold flow that emits the single API result
 * when collected.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.AgreementApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryAgreementRepository(private val api: AgreementApi) {
    private class DataSource(private val api: AgreementApi) {
        val result = flow {
            emit(api.getValidationInquiryAgreement())
        }
    }

    /**
     * Exceptions from the call reach the collector unchanged.
     */
    fun inquireAgreement() = DataSource(api).result.catch { throw it }
}
