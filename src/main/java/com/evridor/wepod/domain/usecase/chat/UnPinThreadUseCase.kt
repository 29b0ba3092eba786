/*
 * Unpins a chat thread and keeps the local cache in step, reporting progress as a flow of Loading,
 * then Success or Error. The server call comes first, so if it throws, the cache is left as it
 * was.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ThreadRepository

class UnPinThreadUseCase(
    private val repository: ThreadRepository,
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {
    operator fun invoke(typeCode: String, isLocalOnly: Boolean, threadId: Long): Flow<Resource2<Any>> =
        flow {
            try {
                emit(Resource2.Loading())
                // When isLocalOnly is true, the server is not contacted and only the cached copy
                // changes.
                if (!isLocalOnly) {
                    repository.unpinThread(typeCode, threadId)
                }
                // Keep the cached thread in sync with the unpinned state
                val cache = dao.findById(threadId)
                // A thread that is not in the cache is not treated as an error, and Success is
                // still emitted.
                if (cache != null) {
                    // Both the row's pin columns and the pin flag inside the stored thread JSON
                    // are cleared, so whichever one a reader uses shows the thread as unpinned.
                    val thread = cache.getThread(gson)
                    thread.pin = false
                    cache.pin = false
                    cache.pinOrder = null
                    cache.threadJson = gson.toJson(thread)
                    dao.update(cache)
                }
                emit(Resource2.Success(Any()))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
