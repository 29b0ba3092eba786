/*
 * Marks a cached thread's last message as deleted. It loads the row by id, replaces the message
 * text with a fixed placeholder, and writes both JSON fields back with dao.update.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

class LastMessageDeletedUseCase @Inject constructor(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {

    operator fun invoke(id: Long?) = flow {
        try {
            id?.let {
                dao.findById(it)?.let { cache ->
                    val thread = cache.getThread(gson)
                    // With no stored last message this is null, so the thread's last-message
                    // fields become null and lastMessageJson becomes Gson's JSON for null.
                    val lastMessage = cache.getLastMessage(gson)
                    lastMessage?.message = "پیام حذف شده"
                    thread.lastMessage = lastMessage?.message
                    thread.lastMessageVO = lastMessage
                    cache.lastMessageJson = gson.toJson(lastMessage)
                    cache.threadJson = gson.toJson(thread)
                    dao.update(cache)
                }
            }
            // A null id or a missing row still emits Any(); only an exception emits null.
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
