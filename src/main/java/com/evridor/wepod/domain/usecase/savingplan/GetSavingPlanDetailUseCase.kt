/*
 * Looks up one saving plan by the given hash code and streams Loading, then Success with the plan
 * or Error, as Resource2 states in a cold Flow.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetSavingPlanDetailUseCase(
    private val repository: SavingPlanRepository
) {

    operator fun invoke(
        hashCode : String
    ): Flow<Resource2<MySavingPlanModel>> = flow {
        try {
            emit(Resource2.Loading())

            val savingPlanDetailsModel =
                repository.getSavingPlanDetail(hashCode)

            emit(Resource2.Success(savingPlanDetailsModel))

        } catch (e: Exception) {
            // The caught exception is not handed to the Error state.
            emit(Resource2.Error())
        }
    }
}
