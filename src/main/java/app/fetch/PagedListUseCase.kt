/*
 * Fetches one page of club score history as a cold flow: each collection emits Loading, asks the
 * repository for that page, then emits Success with the list or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PagedListUseCase @Inject constructor(
    private val repository: ClubDataSource
) {
    fun pagedListFlow(
        pageIndex: Int,
        pageSize: Int
    ): Flow<Response<List<ClubScoreHistoryModel>?>> = flow {
        try {
            emit(Response.Loading())
            // pageIndex and pageSize go to the repository unchanged, and no bounds are checked
            // here.
            val list = repository.getClubScoreHistory(pageIndex, pageSize)
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
