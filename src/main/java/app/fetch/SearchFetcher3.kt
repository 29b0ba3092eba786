/*
 * Streams a token-filtered club-chip lookup for a campaign to a collector: Loading, then Success
 * with the list, or Failed if the repository throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class SearchFetcher3 @Inject constructor(
    private val repository: ClubDataSource
) {
    private suspend fun FlowCollector<Response<Any>>.search(
        campaignId: Long,
        lastIndex: Int,
        pageSize: Int,
        searchToken: String
    ) {
        try {
            emit(Response.Loading())
            // If this call throws, Success is never emitted and the collector gets Failed instead.
            val list = repository.getClubChips(campaignId, lastIndex, pageSize, searchToken)
            emit(Response.Success(list))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
