/*
 * Turns each update from the local store into a list of threads paired with a notification kind,
 * emitting once per update. Each entity's thread and last message are decoded with the Gson
 * instance, and the time, last-seen id and unread count are copied onto the thread. An exception
 * ends the flow with a single null.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadListLoader @Inject constructor(
    private val repository: LocalChatStore,
    private val threadStore: Gson
) {

    fun load(): Flow<Pair<List<Thread>, NotifyType?>?> = flow {
        try {
            var mute: NotifyType? = null
            repository.observeAll().collect { entities ->
                mute = NotifyType.NOTHING
                val threads = ArrayList<Thread>(entities.size)
                for (entity in entities) {
                    val thread = entity.parseThread(threadStore)
                    val vo  = entity.parseLastMessage(threadStore)

                    thread.lastMessageVO = vo
                    thread.lastMessage = vo?.message
                    thread.time = entity.time
                    thread.lastSeenMessageId = entity.lastSeenMessageId
                    thread.unreadCount = entity.unreadCount

                    // Once UN_MUTED is set, it stays for this list. An unread thread whose last
                    // message is missing or differs from the last-seen id sets UN_MUTED if the
                    // thread is not muted, else MUTED.
                    if (mute != NotifyType.UN_MUTED && thread.unreadCount > 0) {
                        if (thread.lastMessageVO != null) {
                            if (thread.lastSeenMessageId != thread.lastMessageVO?.id) {
                                mute = if (thread.isMute.not()) NotifyType.UN_MUTED else NotifyType.MUTED
                            }
                        } else {
                            mute = if (thread.isMute.not()) NotifyType.UN_MUTED else NotifyType.MUTED
                        }
                    }

                    threads.add(thread)
                }
                emit(Pair(threads, mute))

            }
        } catch (e: Exception) {
            emit(null)
        }
    }
}
