/*
 * Fetches messages as a cold flow; each collection emits Loading, pauses, then queries the service
 * with the given range and offset before emitting Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessageFetchUseCase @Inject constructor(
    private val service: ChatMessageService
) {

    fun fetchMessages(
        chatId: String?,
        step: Long,
        fromTime: Long,
        toTime: Long,
        initialOffset: Long
    ): Flow<Response<ArrayList<*>>> = flow {
        try {
            emit(Response.Loading())
            // Suspends 500 ms between emitting Loading and starting the query.
            delay(500)
            val res = service.getMessages(
                chatId,
                step,
                fromTime,
                toTime,
                initialOffset
            )
            // A result that is not an ArrayList throws ClassCastException here, and the catch
            // below turns it into Failed.
            emit(Response.Success(res as ArrayList<*>))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
