/*
 * Wraps the holder's thread lookup in a flow that emits Loading, then Success with a thread that
 * may be null, or Failed without detail if anything in the try block throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ThreadInfoServiceHolder.getThreadInfo(
    threadId: Long,
): Flow<Response<Thread?>> {
    return flow {
        try {
            emit(Response.Loading())
            val response: Thread? = service.getThreadInfo(threadId)
            emit(Response.Success(response))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
