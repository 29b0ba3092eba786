/*
 * Issues an auto-withdraw for a user's rule with an expiry date. It emits loading, then the result
 * or an error.
 */
package com.evridor.wepod.domain.usecase.autowithdraw

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.AutoWithdrawRepository

class IssueAutoWithdrawUseCase(private val repository: AutoWithdrawRepository) {

    /**
     * With no declared type, the flow's element type follows whatever repository.issue returns.
     */
    operator fun invoke(userId: Long, ruleId: Long, expireDate: String) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.issue(userId, ruleId, expireDate)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
