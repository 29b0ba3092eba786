/*
 * Revokes a user's auto-withdraw rule, emitting loading and then the repository result or an error
 * that carries no exception detail.
 */
package com.evridor.wepod.domain.usecase.autowithdraw

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.AutoWithdrawRepository

class RevokeAutoWithdrawUseCase(private val repository: AutoWithdrawRepository) {

    /**
     * The return type is inferred from repository.revoke, so changing that method changes this
     * flow's type.
     */
    operator fun invoke(userId: Long, ruleId: Long) = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.revoke(userId, ruleId)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
