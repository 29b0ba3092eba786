/*
 * Turns a page of threads into cache rows and writes them through the DAO, wiping the table first
 * if asked. Each row keeps its key fields as columns, plus JSON of the whole thread and of its
 * last message for later decoding. Any exception during mapping or writing is swallowed, so
 * callers never see an error.
 */
package com.evridor.wepod.view.fragments.chat.system

import androidx.annotation.WorkerThread
import com.evridor.wepod.database.model.ChatThreadCache
import com.fennolin.podchat.mainmodel.Thread

@WorkerThread
internal suspend fun ChatThreadManager.upsertList(
    list: ArrayList<Thread>,
    offset: Int,
    pageSize: Int,
    clear: Boolean
) {
    val cacheList = arrayListOf<ChatThreadCache>()
    try {
        list.forEachIndexed { index, thread ->
            val threadId = thread.id
            val time = thread.time
            val pin = thread.isPin
            // Pinned threads get a rank from their absolute position. With offset 2, pageSize 20
            // and index 0 this gives 41. Unpinned threads get null.
            val pinMessageId = if (thread.isPin) ((offset * pageSize) + index + 1) else null
            val lastSeenMessageId = thread.lastSeenMessageId
            val unreadCount = thread.unreadCount
            val lastMessageId = thread.lastMessageVO?.let {
                thread.lastMessageVO.id
            }
            val lastMessageJson = gson.toJson(thread.lastMessageVO)
            val threadItemJson = gson.toJson(thread)
            cacheList.add(
                ChatThreadCache(
                    threadId,
                    time,
                    pin,
                    pinMessageId,
                    unreadCount,
                    lastSeenMessageId,
                    lastMessageId,
                    lastMessageJson,
                    threadItemJson
                )
            )
        }
        // Clearing runs only after every thread has been mapped, so a mapping exception leaves the
        // old rows in place.
        if (clear) {
            logMessage("clear", true)
            chatThreadCacheDao.deleteAll()
        }
        // An empty page writes nothing, but when clear is set the table has already been emptied.
        if (cacheList.size > 0) {
            logMessage("upsert list, offset: $offset")
            chatThreadCacheDao.upsert(cacheList)
        }
        logMessage("----------------------------------", true)
    } catch (exception: Exception) {
        // caching failures are ignored
    }
}
