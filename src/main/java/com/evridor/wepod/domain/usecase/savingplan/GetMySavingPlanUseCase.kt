/*
 * Fetches one page of the user's saving plans through the repository and streams the result as
 * Resource2 states in a cold Flow: Loading first, then Success with the list or Error if the call
 * throws.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetMySavingPlanUseCase(
    private val repository: SavingPlanRepository
) {

    operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        status: Int?,
        fromDate: String? = null,
        toDate: String? = null
    ):
            Flow<Resource2<ArrayList<MySavingPlanModel>>> =
        flow {
            try {
                emit(Resource2.Loading())

                val response = repository.getMySavingPlan(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    status = status,
                    fromDate = fromDate,
                    toDate = toDate
                )
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
