/*
 * Fetches the full list of saving plans from the repository as a cold flow. The flow emits
 * Loading, then Success with the list, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SavingPlanModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetAllPlansUseCase(
    private val repository: SavingPlanRepository
) {
    operator fun invoke(): Flow<Resource<ArrayList<SavingPlanModel>>> = flow {
        try {
            emit(Resource.Loading())
            val allPlans = repository.getAllPlans()
            // The list is emitted as returned, so an empty list still arrives as Success.
            emit(Resource.Success(allPlans))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
