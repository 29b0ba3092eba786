/*
 * Marks a thread's stored last message as seen and then posts the thread and message ids on the
 * default EventBus, inside a cold flow that emits a marker object or null on failure.
 */
package app.fetch

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MessageSeenMarker @Inject constructor(
    private val repository: LocalChatStore,
    private val serializer: Gson
) {


    fun markSeen(
        threadId: Long?,
        messageId: Long?,
    ) = flow {
        try {

            threadId?.let { id ->

                repository.findById(id)?.also { thread ->

                    val message = thread.parseLastMessage(serializer)


                    // Only a match on the stored last message changes storage; an older messageId
                    // leaves it untouched, yet the event below is still posted.
                    if (message?.id == messageId) {
                        message?.seen = true

                        repository.updateMessage(
                            threadId,
                            thread.unreadCount,
                            messageId,
                            message?.id,
                            serializer.toJson(message),
                            message?.time
                        )
                    }

                }
            }
            EventBus.getDefault().post(LongPair(threadId, messageId))
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }

    }

}
