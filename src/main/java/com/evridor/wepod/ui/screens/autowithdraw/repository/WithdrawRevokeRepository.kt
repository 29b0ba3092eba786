/*
 * Revokes an automatic withdrawal rule. The rule id and business id go into a JSON body, which is
 * sent once each time the returned cold Flow is collected, and the reply is emitted as Any.
 */
package com.evridor.wepod.ui.screens.autowithdraw.repository

import com.evridor.wepod.network.api.WithdrawRuleApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class WithdrawRevokeRepository(
    private val api: WithdrawRuleApi
) {
    fun revoke(ruleId: Int, businessId: Long): Flow<Any> {
        // Errors are passed on to the collector unchanged.
        return DataSource(api, ruleId, businessId).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: WithdrawRuleApi,
        ruleId: Int,
        businessId: Long
    ) {
        val result: Flow<Any> = flow {
            // The body is rebuilt on every collection, so collecting the flow again sends the
            // revoke request again.
            val request = JSONObject().apply {
                put("businessId", businessId)
                put("ruleId", ruleId)
            }

            emit(
                api.revoke(
                    body = RequestBodyFactory.create(request)
                )
            )
        }
    }
}
