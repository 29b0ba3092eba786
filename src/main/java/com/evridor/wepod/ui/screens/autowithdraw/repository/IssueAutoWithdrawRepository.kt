/*
 * Sends a request that creates an automatic withdrawal rule for a business. The business id,
 * per-transaction amount and expiry date are packed into a JSON body, which is sent once each time
 * the returned cold Flow is collected.
 */
package com.evridor.wepod.ui.screens.autowithdraw.repository

import com.evridor.wepod.network.api.WithdrawRuleApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class IssueAutoWithdrawRepository(
    private val api: WithdrawRuleApi
) {
    fun issue(
        businessId: Long,
        perTransactionAmount: Long,
        expireDate: String
    ): Flow<Any> {
        // Errors are passed on to the collector unchanged.
        return DataSource(api, businessId, perTransactionAmount, expireDate).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: WithdrawRuleApi,
        businessId: Long,
        perTransactionAmount: Long,
        expireDate: String
    ) {
        val result: Flow<Any> = flow {
            val request = JSONObject().apply {
                put("businessId", businessId)
                put("perTransactionAmount", perTransactionAmount)
                // expireDate is sent exactly as given, with no check on its format or range here.
                put("expireDate", expireDate)
            }

            // The API reply is emitted as Any, so collectors must cast it to use it.
            emit(
                api.issue(
                    body = RequestBodyFactory.create(request)
                )
            )
        }
    }
}
