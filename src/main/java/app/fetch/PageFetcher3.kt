/*
 * Reports a chips-generation request for a page as a series of responses: Loading first, then
 * Success with the repository's result, or Failed if it throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class PageFetcher3 @Inject constructor(
    private val repository: ClubDataSource
) {
    private suspend fun FlowCollector<Response<Any>>.fetch(pageId: Long, pageSize: Long) {
        try {
            emit(Response.Loading())

            val result = repository.requestChipsGeneration(pageId, pageSize)

            emit(Response.Success(result))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
