/*
 * Fetches a thread's participants for a given id, emitting loading, then the service result or a
 * failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultParticipant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class ParticipantSource @Inject constructor(
    private val source: ChatMessageService
) {
    fun fetchParticipantByTime(
        id: Long,
        accessToken: String,
        userId: Long,
        threadId: Long
    ) = flow<Response<ResultParticipant>> {
        try {
            emit(Response.Loading())
            // A zero id waits 500 ms before the service call, while any other id calls at once;
            // the id is passed to the service as its last argument.
            if (id == 0L) delay(500)
            val result = source.fetchParticipant(accessToken, userId, threadId, id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
