/*
 * Fetches one withdrawal rule of a business by rule id. The ids are passed to the API as named
 * arguments, not a JSON body, and the typed response is emitted once per collection.
 */
package com.evridor.wepod.ui.screens.autowithdraw.repository

import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import com.evridor.wepod.network.api.WithdrawRuleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class WithdrawRuleRepository(
    private val api: WithdrawRuleApi
) {
    fun fetchRule(
        businessId: Long,
        ruleId: Int
    ): Flow<WithdrawInquiryRuleResponse> {
        // Errors are passed on to the collector unchanged.
        return DataSource(api, businessId, ruleId).result.catch {
            // Only failures from the API call reach this operator; exceptions thrown in the
            // collector pass by it.
            throw it
        }
    }

    private class DataSource(
        private val api: WithdrawRuleApi,
        businessId: Long,
        ruleId: Int
    ) {
        val result: Flow<WithdrawInquiryRuleResponse> = flow {
            emit(
                api.getRule(
                    businessId = businessId,
                    ruleId = ruleId
                )
            )
        }
    }
}
