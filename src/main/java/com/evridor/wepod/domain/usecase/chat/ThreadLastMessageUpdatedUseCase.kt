package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * A thread's new last message (in no file; written from ChatEventsViewModel's call, beside LastMessageDeletedUseCase):
 * the cached thread takes it as its last message, id and time. A null id or message, or no cached row, changes
 * nothing and still emits Any(); an exception emits null.
 */
class ThreadLastMessageUpdatedUseCase @Inject constructor(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {
    operator fun invoke(threadId: Long?, message: MessageVO?) = flow {
        try {
            if (threadId != null && message != null) {
                dao.findById(threadId)?.let { cache ->
                    val thread = cache.getThread(gson)
                    thread.lastMessageVO = message
                    thread.lastMessage = message.message
                    cache.lastMessageId = message.id
                    cache.time = message.time
                    cache.lastMessageJson = gson.toJson(message)
                    cache.threadJson = gson.toJson(thread)
                    dao.update(cache)
                }
            }
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
