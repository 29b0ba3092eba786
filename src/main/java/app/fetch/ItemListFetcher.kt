/*
 * Turns a paged club search into a cold flow: each collection emits Loading, then Success carrying
 * the repository's list, or Failed when the request throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ItemListFetcher @Inject constructor(
    private val repository: ClubDataSource
) {


    private suspend fun FlowCollector<Response<Any>>.fetch(
        activeCareTypeId: Int?,
        pageSize: Int,
        page: Int
    ) {
        try {
            emit(Response.Loading())

            val list = repository.searchClubs(activeCareTypeId, pageSize, page)
            emit(Response.Success(list))
        } catch (exception: Exception) {
            // Failed carries no detail of the caught exception, so collectors only learn that the
            // request failed.
            emit(Response.Failed())
        }
    }

    /** The clubs of the status, size of them from offset (what ExpiredClubsScreenViewModel's pages ask for). */
    fun listFetch(status: Int?, offset: Int, size: Int): Flow<Response<Any>> = flow { fetch(status, offset, size) }
}
