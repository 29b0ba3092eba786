/*
 * Watches the cached thread rows and, on each database emission, rebuilds the thread list with the
 * last message, time, last seen id and unread count copied from the cache. Each list is emitted
 * paired with a single notify type for the whole list. It is UN_MUTED if any unmuted thread has
 * unseen messages, else MUTED if only muted threads do, else NOTHING. Any exception ends the flow
 * after one null emission.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.evridor.wepod.presentation.screens.chat.enums.ChatNotifyType
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

class GetAllThreadsFromCacheUseCase(private val dao: ChatThreadCacheDao, private val gson: Gson) {
    fun getAllThreads() = flow {
        try {
            var enableNewThread = ChatNotifyType.NOTHING

            dao.getAllFlow().collect {
                // Reset on each emission so the previous list's result doesn't carry over.
                enableNewThread = ChatNotifyType.NOTHING
                val list = it.map { cache ->
                    val cacheThread = cache.getThread(gson)
                    val threadLastMessage = cache.getLastMessage(gson)
                    cacheThread.lastMessageVO = threadLastMessage

                    cacheThread.lastMessage = threadLastMessage?.message
                    cacheThread.time = cache.time
                    cacheThread.lastSeenMessageId = cache.lastSeenMessageId
                    cacheThread.unreadCount = cache.unreadCount

                    // Once an unmuted thread has unseen messages, the type stays UN_MUTED
                    if (enableNewThread != ChatNotifyType.UN_MUTED && cacheThread.unreadCount > 0) {
                        // A thread with unread count above zero whose last message id equals its
                        // last seen id leaves the type unchanged.
                        if (cacheThread.lastMessageVO != null && cacheThread.lastSeenMessageId == cacheThread.lastMessageVO.id) {

                        }
                        else {
                            enableNewThread = if (cacheThread.isMute) ChatNotifyType.MUTED else ChatNotifyType.UN_MUTED
                        }
                    }

                    cacheThread
                }
                emit(Pair(list, enableNewThread))
            }
        }catch (e: Exception) {
            emit(null)
        }
    }
}
