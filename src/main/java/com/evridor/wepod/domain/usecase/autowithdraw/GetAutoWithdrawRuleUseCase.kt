/*
 * Fetches one auto-withdraw rule by user and rule id as a cold flow. It emits loading first, then
 * success or error, so a collector can show progress before the result arrives.
 */
package com.evridor.wepod.domain.usecase.autowithdraw

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AutoWithdrawRepository

class GetAutoWithdrawRuleUseCase(private val repository: AutoWithdrawRepository) {

    operator fun invoke(userId: Long, ruleId: Long): Flow<Resource2<WithdrawInquiryRuleResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getRule(userId, ruleId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // The exception is discarded, so collectors get no cause.
            emit(Resource2.Error())
        }
    }
}
