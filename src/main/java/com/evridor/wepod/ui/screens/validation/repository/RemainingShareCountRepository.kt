/*
 * Exposes the remaining share count as a cold flow. Each collection calls the API once and emits
 * its single result, and any error is passed on to the collector.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RemainingShareCountRepository(private val api: ValidationInquiryApi) {
    fun fetchRemainingShareCount() = DataSource(api)
        .result
        .catch { throw it }

    private class DataSource(private val api: ValidationInquiryApi) {
        val result = flow {
            emit(
                api.getRemainingShareCount()
            )
        }
    }
}
