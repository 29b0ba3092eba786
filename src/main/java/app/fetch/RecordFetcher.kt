/*
 * Loads campaign categories into a flow collector as Loading, followed by Success with the
 * returned list or by Failed when the repository call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class RecordFetcher @Inject constructor(
    private val repository: ClubDataSource
) {
    private suspend fun FlowCollector<Response<Any>>.load(
        lastIndex: Long?,
        pageSize: Int,
        pageNumber: Int
    ) {
        try {
            emit(Response.Loading())
            // A null lastIndex is passed on to the repository unchanged.
            val list = repository.getCampaignCategories(lastIndex, pageSize, pageNumber)
            emit(Response.Success(list))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
