/*
 * Cancels a saving plan through the repository and streams the outcome. The flow emits Loading
 * first, then Success with the returned contract result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class CancelSavingPlanUseCase(
    private val repository: SavingPlanRepository
) {
    operator fun invoke(
        planId: Int,
        hashCode: String
    ): Flow<Resource<CurrentSavingPlanResponse.Contract.Result>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.cancelSavingPlan(planId,hashCode)
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            // No arguments are passed to Error, so the caught exception's details never reach
            // collectors.
            emit(Resource.Error())
        }
    }
}
