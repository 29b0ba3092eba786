/*
 * Requests a profit calculation for a plan and a term count through the repository, reported as a
 * cold flow of Loading, then Success or Error. Each collection reruns the whole sequence,
 * including the wait.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.CalculateProfitResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class CalculateProfitUseCase(
    private val repository: SavingPlanRepository
) {
    operator fun invoke(
        planId: Int,
        terms : Int,
        timeStamp : Long
    ): Flow<Resource<CalculateProfitResponse>> = flow {
        try {
            emit(Resource.Loading())
            // Suspends for 2000 ms after Loading, so collectors see Loading for at least two
            // seconds before the request starts.
            delay(2000)
            val response = repository.calculateProfit(planId,terms,timeStamp)
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
