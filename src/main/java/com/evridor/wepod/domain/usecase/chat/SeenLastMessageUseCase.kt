/*
 * Marks a cached thread's last message as seen and sets its unread count to zero, when collected.
 * It emits one non-null value even when an id is null or no cached row exists, which skip the
 * update, and emits null if any step throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

class SeenLastMessageUseCase(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {
    operator fun invoke(threadId: Long?, messageId: Long?) = flow {
        try {
            if (threadId != null && messageId != null) {
                val thread = dao.findById(threadId)
                if (thread != null) {
                    // The seen flag is set in both the thread JSON and the separate last-message
                    // JSON so the two copies agree before dao.update writes the row.
                    val threadModel = thread.getThread(gson)
                    threadModel.lastMessageVO?.seen = true
                    thread.threadJson = gson.toJson(threadModel)

                    val lastMessage = thread.getLastMessage(gson)
                    lastMessage?.seen = true
                    thread.lastMessageJson = gson.toJson(lastMessage)

                    thread.unreadCount = 0

                    dao.update(thread)
                }
            }
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
