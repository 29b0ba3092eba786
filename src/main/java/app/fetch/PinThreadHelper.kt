package app.fetch

import com.evridor.core.common.util.Response
import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Helper class for the pin thread action.
 */
class PinThreadHelper @Inject constructor(
    private val chatService: ThreadService,
    private val threadRepository: LocalChatStore,
    private val gson: Gson
) {
    /**
     * Calls the service unless [pinned] is set, then clears the pin state of the
     * locally stored thread and emits loading, success or failure.
     */

    @OptIn(ExperimentalCoroutinesApi::class)
    fun execute(pinned: Boolean, uniqueId: String, threadId: Long) = flow {
        // Any exception here ends the flow with Failed after Loading rather than reaching the
        // collector.
        try {
            emit((Response.Loading()))
            if (!pinned) {
                chatService.unPinThread(uniqueId = uniqueId, threadId = threadId)

            }

            // A thread missing locally still yields Success.
            val chatThread = threadRepository.findById(threadId)

            if (chatThread != null) {
                val thread = chatThread.parseThread(gson)
                thread.pin = false
                // The stored columns are cleared alongside the parsed JSON, so both views of the
                // pin state agree; pinOrder is dropped with the flag.
                chatThread.pin = false
                chatThread.pinOrder = null
                chatThread.threadJson = if (thread == null) gson.toJson(JsonNull.INSTANCE)
                else gson.toJson(thread, thread::class.java)

                threadRepository.update(chatThread)
            }

            emit(Response.Success(Any()))
        } catch (e: Exception) {
            emit(Response.Failed())
        }

    }
}
