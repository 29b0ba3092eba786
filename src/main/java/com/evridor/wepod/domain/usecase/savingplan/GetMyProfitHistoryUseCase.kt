/*
 * Wraps one paged profit-history query in a cold Flow of Resource2 states: each collection emits
 * Loading, calls the repository once with the given paging, date and sort arguments, then emits
 * Success with the returned list or Error.
 */
package com.evridor.wepod.domain.usecase.savingplan

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SavingPlanRepository

class GetMyProfitHistoryUseCase(
    private val repository: SavingPlanRepository
) {

    operator fun invoke(
        pageNumber : Int,
        pageSize : Int,
        fromDate :String?,
        toDate : String?,
        sortBy : String?,
    ):
            Flow<Resource2<ArrayList<MyProfitsHistoryItemModel>>> =
        flow {
            // Failures from the repository call are caught here, so collectors receive an Error
            // state instead of a thrown exception, and the exception itself is not passed on.
            try {
                emit(Resource2.Loading())

                val response = repository.getMyProfitsHistory(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    fromDate = fromDate,
                    toDate = toDate,
                    sortBy = sortBy
                )
                emit(Resource2.Success(response))

            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
