/*
 * Loads cached data from the service as a cold flow that emits Loading, then Success with the
 * result, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CacheUseCase @Inject constructor(
    private val service: ChatMessageService
) {

    fun loadAsync(
        termId: String,
        fromTime: Long
    ): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // Always passes 1 as the third argument.
            val res = service.loadCache(termId, fromTime, 1)
            emit(Response.Success(res))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
