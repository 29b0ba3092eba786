/*
 * Exposes the remaining share count as a cold Flow: each call builds a new DataSource whose flow
 * makes one API call per collection and emits that single response.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RemainingShareCountRepository(private val api: ValidationInquiryApi) {

    fun observeRemainingShareCount(): Flow<RemainingShareValidationCountResponse> {
        // The catch rethrows any error unchanged, so collectors still receive API failures.
        return DataSource(api).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: ValidationInquiryApi) {

        val result = flow {
            emit(api.getRemainingShareCount())
        }
    }
}
