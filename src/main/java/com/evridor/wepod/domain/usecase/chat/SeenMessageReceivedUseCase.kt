/*
 * Marks a thread's cached last message as seen when an incoming seen notice names that message,
 * then posts the notice on the default EventBus. The cold flow does nothing until collected. The
 * cache step and the post have separate try blocks. A cache read or write that throws emits null
 * and skips the post. A successful post emits a plain object.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import event.SeenMessageReceivedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class SeenMessageReceivedUseCase @Inject constructor(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
){
    operator fun invoke(threadId: Long?, lastMessageId: Long?): Flow<Any?> = flow {
        try {
            // A null threadId skips the cache entirely but still posts the event.
            threadId?.let {
                val cacheThread = dao.findById(it)
                cacheThread?.let { cache ->
                    val lastMsg = cache.getLastMessage(gson)
                    // Only the cached last message is marked as seen
                    if (lastMsg?.id == lastMessageId){
                        lastMsg?.setSeen(true)
                        // Keeps the unread count and writes the reserialized message with its seen
                        // flag set.
                        dao.newLastMessage(it, cache.unreadCount,
                            lastMessageId, lastMsg?.id, gson.toJson(lastMsg), lastMsg?.time)
                    }
                }
            }
        }catch (_ : Exception){
            emit(null)
            return@flow
        }
        try {
            EventBus.getDefault().post(SeenMessageReceivedEvent(threadId, lastMessageId))
            emit(Any())
        }catch (_ : Exception){
            emit(null)
        }
    }
}
