/*
 * Emits the state of one generated-chips inquiry for a page: Loading, then Success with the
 * repository's result, or Failed with no error detail when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class SingleFetcher2 @Inject constructor(
    private val repository: ClubDataSource
) {
    private suspend fun FlowCollector<Response<Any>>.fetch(pageId: Long) {
        try {
            emit(Response.Loading())

            val result = repository.getChipsGeneratedInquiry(pageId)

            emit(Response.Success(result))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
