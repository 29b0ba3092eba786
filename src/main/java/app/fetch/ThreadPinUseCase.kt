/*
 * Pins a thread, optionally on the server, then updates the stored row's pin flag, pin order and
 * serialized thread JSON, emitting Loading and then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonNull

class ThreadPinUseCase @Inject constructor(
    private val chatService: ThreadService,
    private val threadRepository: LocalChatStore,
    private val serializer: Gson
) {

    fun pinThread(
        token: String,
        threadId: Long,
        localPinThread: Boolean
    ): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // Local-only pins skip the server call, and a server exception skips the local update
            // too.
            if (!localPinThread)
                chatService.pinThread(
                    token,
                    threadId
                )

            threadRepository.findById(threadId)
                ?.let {
                    var thread = it.parseThread(serializer)
                    thread.isPin = true
                    it.pin = true
                    // Order is the stored row count minus one, or 0 when count() returns null: 5
                    // stored threads give 4.
                    it.pinOrder =
                        threadRepository.count()
                            ?.minus(1) ?: 0
                    // Re-serialized after setting isPin so the JSON agrees with the row's pin
                    // column.
                    it.threadJson =
                        if (thread == null) serializer.toJson(JsonNull.INSTANCE)
                        else serializer.toJson(thread, thread.javaClass)
                    threadRepository.update(it)
                }
            emit(Response.Success(Any()))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }

}
