/*
 * Marks a chat thread as muted on the server and in the local cache, exposed as a cold flow that
 * emits Loading, then Success, or Error if any step throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import repository.ThreadRepository
import kotlinx.coroutines.flow.flow

class MuteThreadUseCase(
    private val repository: ThreadRepository,
    private val dao: ChatThreadCacheDao,
    private val gson: Gson
) {

    operator fun invoke(typeCode: String, local: Boolean, threadId: Long) = flow {
        try {
            emit(Resource2.Loading())
            // With local true only the cache is updated; a server failure skips the cache write.
            if (!local) repository.muteThread(typeCode, threadId)
            val cache = dao.findById(threadId)
            cache?.let {
                val thread = it.getThread(gson)
                thread.mute = true
                it.threadJson = gson.toJson(thread)
                dao.update(it)
            }
            emit(Resource2.Success(Any()))
        } catch (e: java.lang.Exception) {
            emit(Resource2.Error())
        }
    }
}
