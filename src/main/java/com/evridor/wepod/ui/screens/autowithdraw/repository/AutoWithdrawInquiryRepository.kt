/*
 * Wraps one inquiry call for a business in a cold Flow, so nothing is sent until the flow is
 * collected, and each collection makes one new call and emits its response.
 */
package com.evridor.wepod.ui.screens.autowithdraw.repository

import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.network.api.WithdrawRuleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AutoWithdrawInquiryRepository(
    private val api: WithdrawRuleApi
) {
    fun inquiry(businessId: Long): Flow<WithdrawInquiryResponse> {
        // Errors are passed on to the collector unchanged.
        return DataSource(api, businessId).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: WithdrawRuleApi,
        businessId: Long
    ) {
        val result: Flow<WithdrawInquiryResponse> = flow {
            // This runs in the collector's coroutine, so an API error ends the flow without
            // emitting anything.
            emit(api.inquiry(businessId))
        }
    }
}
