/*
 * Loads a page of cancelled plan history from the repository, passing the paging values, search
 * key and date bounds straight through. The flow emits Loading, then Success with the result, or
 * Error on failure.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.CancelledPlanHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetCancelHistoryUseCase(
    private val repository: SavingPlanRepository
) {
    operator fun invoke(
        searchKey: String?,
        page : Int,
        pageSize : Int,
        fromDate : String?,
        toDate : String?
    ): Flow<Resource<ArrayList<CancelledPlanHistoryModel>>> = flow {
        try {
            emit(Resource.Loading())
            // A null searchKey, fromDate or toDate is forwarded as null, and page and pageSize are
            // not range-checked here, so the repository decides how they are handled.
            val result = repository.getCancelledHistory(searchKey,page,pageSize,fromDate,toDate)
            emit(Resource.Success(result))
        } catch (exception: Exception) {
            emit(Resource.Error())
        }
    }
}
