/*
 * Loads the saving plan account after a caller-chosen pause and reports Loading, then Success or
 * Error, as Resource2 states in a cold Flow.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SavingPlanAccountModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetSavingPlanAccountUseCase(
    private val repository: SavingPlanRepository
) {

    operator fun invoke(
        delay :Long
    ): Flow<Resource2<SavingPlanAccountModel>> = flow {
        try {
            emit(Resource2.Loading())

            // The pause comes after Loading is emitted, so collectors stay in the loading state
            // for the whole wait; zero or negative values skip it.
            delay(delay)

            val savingPlanAccountResponse =
                repository.getAccount()

            emit(Resource2.Success(savingPlanAccountResponse))

        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
