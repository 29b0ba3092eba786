/*
 * Wraps one service action as a cold flow; each collection emits Loading, runs the call, then
 * emits Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActionUseCase @Inject constructor(
    private val service: ChatMessageService
) {
    fun actionCall(chatVoDisposable: String, threadId: Long, messageId: Long): Flow<Response<Any>> =
        flow {
            try {
                emit(Response.Loading())
                // The service result is discarded, and any exception thrown here yields Failed
                // instead of Success.
                service.performAction(chatVoDisposable, threadId, messageId)
                emit(Response.Success(Any()))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }

}
