/*
 * Sends a request to issue an auto-withdraw rule: issue packs the business id, per-transaction
 * amount and expiry date into a JSON body and emits the API's single reply through a cold Flow, so
 * nothing is built or sent until collection.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.repository

import com.evridor.wepod.network.api.WithdrawRuleApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class IssueAutoWithdrawRepository(private val api: WithdrawRuleApi) {
  fun issue(businessId: Long, perTransactionAmount: Long, expireDate: String) =
    DataSource(api, businessId, perTransactionAmount, expireDate).result
      .catch { throw it }

  private class DataSource(
    private val api: WithdrawRuleApi,
    businessId: Long,
    perTransactionAmount: Long,
    expireDate: String,
  ) {

    val result = flow {

      // These keys make up the request body; the expiry date string is put in as given, with no
      // parsing or format check here.
      val jsonRequestBody = JSONObject().apply {
        put("businessId", businessId)
        put("perTransactionAmount", perTransactionAmount)
        put("expireDate", expireDate)
      }

      // create request body object
      val requestBody = RequestBodyFactory.toRequestBody(jsonRequestBody)

      emit(api.issue(requestBody))
    }
  }
}
