/*
 * Revokes a withdraw rule: revoke builds a JSON body holding the business id and rule id, then
 * emits the API's single reply through a cold Flow that calls the API anew on each collection.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.repository

import com.evridor.wepod.network.api.WithdrawRuleApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class WithdrawRevokeRepository(private val api: WithdrawRuleApi) {

  /**
   * The catch rethrows any upstream exception, so a failed request reaches the collector
   * unchanged.
   */
  fun revoke(ruleId: Int, businessId: Long) =
    DataSource(api, ruleId, businessId).result
      .catch { throw it }

  private class DataSource(
    private val api: WithdrawRuleApi,
    ruleId: Int,
    businessId: Long,
  ) {

    val result = flow {

      val jsonRequestBody = JSONObject().apply {
        put("businessId", businessId)
        put("ruleId", ruleId)
      }

      // create request body object
      val requestBody = RequestBodyFactory.toRequestBody(jsonRequestBody)

      emit(api.revoke(requestBody))
    }
  }
}
