package app.fetch

import com.evridor.core.common.util.Response
import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Helper class for the mute thread action.
 */
class MuteThreadHelper @Inject constructor(
    private val chatService: ThreadService,
    private val threadRepository: LocalChatStore,
    private val gson: Gson
) {
    /**
     * Calls the service unless [muted] is set, then clears the mute flag of the
     * locally stored thread and emits loading, success or failure.
     */

    @OptIn(ExperimentalCoroutinesApi::class)
    fun execute(muted: Boolean, uniqueId: String, threadId: Long) = flow {
        // Any exception thrown here ends the flow with Failed after Loading rather than reaching
        // the collector.
        try {
            emit((Response.Loading()))
            if (!muted) {
                chatService.unMuteThread(uniqueId = uniqueId, threadId = threadId)

            }

            // A thread absent from local storage is not an error; Success is still emitted.
            val chatThread = threadRepository.findById(threadId)

            if (chatThread != null) {
                val thread = chatThread.parseThread(gson)
                thread.mute = false
                // The JSON is re-serialized so the stored copy carries the changed mute flag.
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
