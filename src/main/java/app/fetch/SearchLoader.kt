/*
 * Runs a feature-info lookup for a query after a pause, as a cold flow that emits Loading at once,
 * then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.core.data.model.FeatureInfoResponse

class SearchLoader @Inject constructor(
    private val faqApi: ServiceStoreDataSource
) {
    fun search(delayMillis: Long, query: String): Flow<Response<FeatureInfoResponse>> {
        return flow {
            try {
                emit(Response.Loading())
                // The pause comes after Loading, so collectors see loading during it. With
                // delayMillis 300 the request starts about 300 ms after collection, and zero or
                // negative values do not pause.
                delay(delayMillis)
                val data = faqApi.getFeatureInfo(query)
                emit(Response.Success(data))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
