/*
 * Wraps one remote content request in a cold flow: each collection emits loading, then success
 * carrying the result, or a failure without details on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContentLoader2 @Inject constructor(private val service: RemoteApi) {
    fun fetchContent(text: String): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = service.fetchContent(text)
            emit(Response.Success(result))
        } catch (error: Exception) {
            emit(Response.Failed())
        }
    }
}
