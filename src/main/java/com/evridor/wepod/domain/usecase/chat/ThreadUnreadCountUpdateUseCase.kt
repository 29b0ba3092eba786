package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * A thread's new unread count (in no file; written from ChatEventsViewModel's call): stored in the cached row's
 * unreadCount column, which the thread list reads. A null id changes nothing; an exception emits null.
 */
class ThreadUnreadCountUpdateUseCase @Inject constructor(private val dao: ChatThreadCacheDao) {
    operator fun invoke(threadId: Long?, unreadCount: Long?) = flow {
        try {
            if (threadId != null) dao.updateUnreadCount(threadId, unreadCount)
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
