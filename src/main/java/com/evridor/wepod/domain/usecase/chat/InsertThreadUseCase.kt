/*
 * Stores a chat Thread as one ChatThreadCache row through the DAO, with the whole thread and its
 * last message both serialized to JSON by Gson. The flow is cold, so nothing is written until it
 * is collected, and it emits exactly one value.
 */
package com.evridor.wepod.domain.usecase.chat

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.evridor.wepod.data.local.database.model.ChatThreadCache
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

class InsertThreadUseCase @Inject constructor(
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {

    /**
     * Emits Any() when the insert returns or when the thread is null, and null if Gson or the DAO
     * throws, so a null input looks the same as a stored thread to the collector.
     */
    operator fun invoke(thread: Thread?) = flow {
        try {
            thread?.let {
                // Without a lastMessageVO, the row stores lastMessageId 0 and an empty
                // lastMessageJson.
                dao.insert(
                    ChatThreadCache(
                        id = it.id,
                        time = it.time,
                        pin = it.isPin,
                        null,
                        unreadCount = it.unreadCount,
                        lastSeenMessageId = it.lastSeenMessageId,
                        lastMessageId = if (it.lastMessageVO != null) it.lastMessageVO.id else 0,
                        lastMessageJson = if (it.lastMessageVO != null) gson.toJson(it.lastMessageVO) else "",
                        threadJson = gson.toJson(it)
                    )
                )
            }
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
