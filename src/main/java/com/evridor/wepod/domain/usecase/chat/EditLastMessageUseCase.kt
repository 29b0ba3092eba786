/*
 * Saves an edited message as a thread's cached last message, stored as Gson JSON with its time, id
 * and read counters; the flow emits one item.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

class EditLastMessageUseCase @Inject constructor(
    private val chatThreadCacheDao: ChatThreadCacheDao,
    private val gson:Gson
) {
    operator fun invoke(threadId: Long?,message: MessageVO?) = flow {
        try {
            // A null thread id or message skips the write but still emits success.
            if (threadId != null && message != null) {
                chatThreadCacheDao.editLastMessage(

                    threadId,
                    message.conversation?.lastSeenMessageId ?: 0,
                    message.conversation?.unreadCount ?: 0,
                    message.time!!,
                    gson.toJson(message),
                    message.id!!
                )
            }
            emit(Any())
        } catch (e: Exception) {

            // Any exception, including a null time or id at !!, emits null instead.
            emit(null)
        }
    }
}
