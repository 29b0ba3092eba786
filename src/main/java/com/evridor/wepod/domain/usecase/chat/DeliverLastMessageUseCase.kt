/*
 * Marks a thread's last message as delivered in the local thread cache and announces it with a
 * MessageDeliveredEvent on the default EventBus. The cache row keeps the thread and its last
 * message as separate JSON strings. Each is decoded with Gson, flagged and re-encoded, then both
 * are saved in one dao update.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import event.MessageDeliveredEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class DeliverLastMessageUseCase @Inject constructor(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {

    operator fun invoke(threadId: Long?, messageId: Long?): Flow<Any?> = flow {
        try {
            if (threadId != null && messageId != null) {
                try {
                    val cached = dao.findById(threadId)
                    // The row is changed only if it exists and its lastMessageId equals messageId;
                    // the event is posted either way.
                    if (cached != null && cached.lastMessageId == messageId) {
                        // update deliver state
                        val thread = cached.getThread(gson)
                        thread.lastMessageVO?.delivered = true
                        cached.threadJson = gson.toJson(thread)

                        val lastMessage = cached.getLastMessage(gson)
                        lastMessage?.delivered = true
                        cached.lastMessageJson = gson.toJson(lastMessage)
                        dao.update(cached)
                    }
                    // Broadcast the delivery
                    EventBus.getDefault().post(MessageDeliveredEvent(threadId, messageId))
                } catch (e: Exception) {
                    throw e
                }
            }
            // Emitted for null ids too.
            emit(Any())
        } catch (t: Exception) {
            // Any failure in the lookup, JSON handling, update or posting ends the flow with null
            // instead of throwing.
            emit(null)
        }
    }
}
