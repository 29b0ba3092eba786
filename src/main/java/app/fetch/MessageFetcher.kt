/*
 * Wraps one message request to the injected service in a cold Flow that emits Loading, then
 * Success with the list, or Failed if anything in the block throws. When maxAgeHours is positive
 * and the list is not empty, messages older than that many hours before now are dropped first.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.MessageVO
import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessageFetcher @Inject constructor(
    private val service: ChatMessageService
) {
    fun fetchMessages(
        threadId: String,
        toTime: Long,
        count: Long,
        offset: Long = 0L,
        fromTime: Long? = null,
        uniqueId: Long? = null,
        order: Int? = null,
        maxAgeHours: Int? = 0
    ): Flow<Response<List<MessageVO>>> = flow {
        try {
            emit(Response.Loading())
            val messages = service.getMessages(
                threadId,
                toTime,
                count,
                offset,
                fromTime,
                uniqueId,
                order
            )
            if (maxAgeHours != null && maxAgeHours > 0 && messages.isNotEmpty()) {
                // For example, maxAgeHours 2 puts the cutoff at now minus 7,200,000 ms, so only
                // messages with time at or after that are kept; a null or 0 value skips filtering.
                val cutoff = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(maxAgeHours.toLong())
                val filtered = messages.filter { it.time >= cutoff }
                emit(Response.Success(ArrayList(filtered)))
            } else {
                emit(Response.Success(messages))
            }
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
