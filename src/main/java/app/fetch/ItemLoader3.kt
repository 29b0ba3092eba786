/*
 * Wraps one remote text request in a cold flow: each collection emits loading, then success with
 * the result, or a plain failure on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLoader3 @Inject constructor(private val service: RemoteApi) {
    fun fetchText(text: String): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = service.fetchText(text)
            emit(Response.Success(result))
        } catch (error: Exception) {
            emit(Response.Failed())
        }
    }
}
