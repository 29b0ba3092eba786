/*
 * Fetches one withdraw rule by business id and rule id, exposing the API reply as a cold Flow that
 * emits once per collection.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.repository

import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import com.evridor.wepod.network.api.WithdrawRuleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class WithdrawRuleRepository(private val api: WithdrawRuleApi) {

  fun fetchRule(businessId: Long, ruleId: Int): Flow<WithdrawInquiryRuleResponse> {
    return DataSource(api, businessId, ruleId).result
      .catch { throw it }
  }

  private class DataSource(
    private val api: WithdrawRuleApi,
    businessId: Long,
    ruleId: Int,
  ) {

    val result: Flow<WithdrawInquiryRuleResponse> = flow {
      // Unlike issue and revoke, no JSON body is built; both ids are passed straight to getRule.
      emit(api.getRule(businessId, ruleId))
    }
  }
}
