/*
 * Emits loading, then the participant result from the service as success, or a failed state if any
 * exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultParticipant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<ResultParticipant>>.fetchParticipant(
    api: ThreadService,
    threadId: String,
    offset: Long,
    count: Long,
    uniqueId: Long,
    token: String
) {
    try {
        emit(Response.Loading())
        // A zero uniqueId adds a half-second pause after the loading state and before the request.
        if (uniqueId == 0L) {
            delay(500)
        }
        val data = api.getParticipants(threadId, offset, count, uniqueId, token)
        emit(Response.Success(data))
    } catch (e: Exception) {
        emit(Response.Failed())
    }
}
