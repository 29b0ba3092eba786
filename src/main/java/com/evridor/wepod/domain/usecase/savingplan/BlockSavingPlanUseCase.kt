/*
 * Wraps a repository call that blocks one saving plan in a cold flow. The flow emits Loading
 * first, then Success with the response, or Error if anything throws.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class BlockSavingPlanUseCase(
    private val repository: SavingPlanRepository
) {
    operator fun invoke(
        planId: Int,
        timeStamp : Long
    ): Flow<Resource<BlockResponse>> = flow {
        try {
            emit(Resource.Loading())
            // Arguments go to the repository unchanged, and nothing here validates them.
            val response = repository.blockSavingPlan(planId,timeStamp)
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
